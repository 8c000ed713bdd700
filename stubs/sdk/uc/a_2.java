// Stand-in for the GreedyGame SDK's app-open ad orientation, under the name the app code uses.
package uc;

public enum a_2 {
    PORTRAIT,
    LANDSCAPE
}
