// Stand-in for the GreedyGame SDK's ad error kinds, under the name the app code uses here.
package ads;

public enum AdError {
    NO_FILL,
    LOAD_FAILED
}
