// Stand-in for a Google Mobile Ads SDK internal, under the obfuscated name the code uses: the remote
// call that creates an app-open ad manager (d = run it; here a local i7.gm).
package i7;

import android.content.Context;

public final class hl {
    public final String adUnitId;

    public hl(Object creator, Context context, xk adSize, String adUnitId, ex adapterCreator, int type) {
        this.adUnitId = adUnitId;
    }

    public Object d(Context context, boolean remote) {
        return new gm();
    }
}
