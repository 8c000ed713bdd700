// Stand-in for the GreedyGame SDK's ad error kinds, under the name the app code uses here.
package yc;

public enum a_2 {
    NO_FILL,
    LOAD_FAILED
}
