// Stand-in for the Google Mobile Ads SDK's client logger, under the obfuscated name the code uses
// (q = warning).
package app.util;

import android.util.Log;

public final class m_2 {
    private m_2() {
    }

    public static void q(String message, Throwable error) {
        Log.w("Ads", message, error);
    }
}
