// Stand-in for the GreedyGame SDK's ad error kinds (AdErrors), under the name the code uses here.
package adevents;

public enum AdError {
    NO_FILL
}
