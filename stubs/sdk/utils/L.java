// Stand-in for the GreedyGame SDK's logger, under the name the code uses (d = a debug line).
package utils;

import android.util.Log;

public final class L {
    private L() {
    }

    public static void d(String tag, String message) {
        Log.d(tag, message);
    }
}
