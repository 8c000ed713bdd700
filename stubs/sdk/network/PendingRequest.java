// Stand-in for the GreedyGame SDK's in-flight request handle (only its type is named).
package network;

public class PendingRequest {
}
