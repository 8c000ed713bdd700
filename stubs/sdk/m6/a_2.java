// Stand-in for the Google Mobile Ads SDK's InterstitialAd, under the obfuscated names the code uses
// (a = load, b = setFullScreenContentCallback). Every load answers "no fill" through the callback's
// failure, on the main thread; no ad exists, so nothing is shown.
package m6;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public abstract class a_2 {
    public static void a(Context context, String adUnitId, d6.e_2 request, b_2 callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.a(d6.j_2.noFill()));
    }

    public abstract void b(d6.i_2 callback);
}
