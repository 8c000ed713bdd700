// Stand-in for the GreedyGame SDK's UII visibility report (written to the log; nothing is sent).
package ad.mediation;

import android.content.Context;
import android.util.Log;

public final class VisibilityReporter {
    private VisibilityReporter() {
    }

    public static void report(Context context, String key) {
        Log.d("GreedyGame", "UII visibility changed: " + key);
    }
}
