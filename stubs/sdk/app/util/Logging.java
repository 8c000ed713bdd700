// Stand-in for a Google data transport internal (its logger), under the name the app code uses.
package app.util;

import android.util.Log;

public final class Logging {
    private Logging() {
    }

    public static void debug(String tag, String format, Object arg) {
        Log.d(tag, String.format(format, arg));
    }

    public static void info(String tag, String message) {
        Log.i(tag, message);
    }

    public static void error(String tag, String message, Throwable error) {
        Log.e(tag, message, error);
    }
}
