// Stand-in for the GreedyGame SDK's app-open ad orientation, under the name the code uses.
package appopen;

public enum Orientation {
    PORTRAIT,
    LANDSCAPE
}
