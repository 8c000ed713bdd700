// Stand-in for the GreedyGame SDK's logger, under the name the code uses (log = a debug line).
package logging;

import android.util.Log;

public final class Logger {
    private Logger() {
    }

    public static void log(String tag, String message) {
        Log.d(tag, message);
    }
}
