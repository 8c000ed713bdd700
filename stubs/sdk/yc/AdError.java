// Stand-in for the GreedyGame SDK's ad error kinds, under the name the app code uses.
package yc;

public enum AdError {
    NO_FILL,
    LOAD_FAILED
}
