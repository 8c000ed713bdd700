// Stand-in for the Google Mobile Ads SDK's client logger, under the obfuscated name the code uses
// (v = "remote call failed").
package f;

import android.util.Log;

public final class m_2 {
    private m_2() {
    }

    public static void v(String message, Throwable error) {
        Log.w("Ads", message, error);
    }
}
