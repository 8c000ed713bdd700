// Stand-in for the GreedyGame SDK's settings (only its type is named).
package settings;

public class SdkSettings {
}
