// Stand-in for an SDK client session (only its type is named), under the name the app code uses.
package client;

public class ClientSession {
}
