package ad.mediation;

import android.content.Context;

/**
 * Holds the Android context passed in; the field is final and set only here.
 */
public final class AppContext {
    public final Context context;

    public AppContext(Context context) {
        fe.h_2.e(context, "context");
        this.context = context;
    }
}
