// Stand-in for the GreedyGame SDK's app-open ads, under the member names the app code uses:
// s = listener, t = orientation, a(unitId) = load; w = the shared instance as the SDK's own copies
// name it (set by nothing here), x = the app-open settings (t = orientation). A load answers "no fill" through the listener
// set at that time, posted on the main thread; nothing is shown.
package com.greedygame.core.app_open_ads.core;

import android.os.Handler;
import android.os.Looper;

public final class GGAppOpenAdsImpl {
    public Listener s;
    public appopen.Orientation t = appopen.Orientation.PORTRAIT;
    public static GGAppOpenAdsImpl w;
    public static final Settings x = new Settings();

    public static final class Settings {
        public appopen.Orientation t = appopen.Orientation.PORTRAIT;
    }

    public void a(String unitId) {
        android.util.Log.i("GreedyGameAds", "app-open load " + unitId);
        new Handler(Looper.getMainLooper()).post(() -> {
            Listener listener = s;
            if (listener != null) {
                listener.onAdLoadFailed(yc.AdError.NO_FILL);
            }
        });
    }

    /** What the app-open ad reports to its listener. */
    public interface Listener {
        void onAdLoaded();

        void onAdLoadFailed(yc.AdError cause);

        void onAdOpened();

        void onAdClosed();

        void onAdShowFailed();
    }
}
