// Stand-in for a GreedyGame SDK internal, under the name the app code uses (f = its click hand-off;
// nothing is shown here, so it only logs).
package com.greedygame.sdkx.core;

import android.util.Log;

public class d_2 {
    public static void f(d_2 target) {
        Log.d("GreedyGame", "click on " + target);
    }
}
