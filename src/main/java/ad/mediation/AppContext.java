/*
 * Holds an Android Context that must be non-null, since the constructor throws on null.
 */
package ad.mediation;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;

public final class AppContext {
    public final Context context;

    public AppContext(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }
}
