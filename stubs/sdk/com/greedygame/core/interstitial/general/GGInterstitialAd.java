// Stand-in for the GreedyGame SDK's GGInterstitialAd, under the member names the app code uses:
// a() = is loaded, d(listener) = set listener, t = its controller with h() = load, m() = show,
// a() = destroy. A load answers "no fill" through the listener's load failure callback, posted on
// the main thread; nothing is ever loaded or shown.
package com.greedygame.core.interstitial.general;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

public final class GGInterstitialAd {
    private final String unitId;
    private ads.InterstitialListener eventsListener;
    private interstitial.InterstitialListener showListener;
    public final Controller t = new Controller();

    public GGInterstitialAd(Context context, String unitId) {
        this.unitId = unitId;
    }

    public boolean a() {
        return false;
    }

    public void d(ads.InterstitialListener listener) {
        this.eventsListener = listener;
    }

    public void d(interstitial.InterstitialListener listener) {
        this.showListener = listener;
    }

    public final class Controller {
        public void h() {
            Log.i("GreedyGameAds", "interstitial load " + unitId);
            new Handler(Looper.getMainLooper()).post(() -> {
                if (eventsListener != null) {
                    eventsListener.onAdLoadFailed(ads.AdError.NO_FILL);
                }
            });
        }

        public void m() {
            Log.d("GGInterstitialAd", "nothing to show for " + unitId);
        }

        public void m(Activity activity) {
            m();
        }

        public void a() {
            eventsListener = null;
            showListener = null;
        }
    }
}
