// Stand-in for an ad SDK HTTP-layer internal (its logger), under the name the app code uses.
package logging;

import android.util.Log;

public final class AppLogger {
    private AppLogger() {
    }

    public static void error(String tag, String message, Throwable error) {
        Log.e(tag, message, error);
    }
}
