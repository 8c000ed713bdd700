// Stand-in for a Google Mobile Ads SDK internal, under the obfuscated name the app code uses: the ad loader builder (d = build; no loader exists here).
package i7;

import android.content.Context;

public final class gl {
    public gl(Context context, hx source) {
    }

    public Object d(Context context, boolean remote) {
        return new uz();
    }
}
