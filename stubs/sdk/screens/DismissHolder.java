// Stand-in for a GreedyGame SDK internal, under the name the app code uses: a full-screen ad's
// activity and whether a dismiss click finishes it.
package screens;

import android.app.Activity;

public class DismissHolder {
    public final Activity activity;
    public final boolean finishEnabled;

    public DismissHolder(Activity activity, boolean finishEnabled) {
        this.activity = activity;
        this.finishEnabled = finishEnabled;
    }
}
