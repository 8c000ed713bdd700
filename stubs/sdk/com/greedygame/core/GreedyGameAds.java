// Stand-in for the GreedyGame SDK's GreedyGameAds: init completes; every prefetched unit answers
// "no fill" through the listener's onPrefetchFailed, posted on the main thread.
package com.greedygame.core;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import ads.AdRequest;
import vc.PrefetchListener;
import yc.AdError;

public final class GreedyGameAds {
    private static AppConfig appConfig;

    private GreedyGameAds() {
    }

    public static void initWith(AppConfig config) {
        appConfig = config;
        Log.i("GreedyGameAds", "initialized with app id " + config.getAppId() + " (stand-in, no ads are served)");
    }

    public static void prefetchAds(PrefetchListener listener, AdRequest... units) {
        Handler main = new Handler(Looper.getMainLooper());
        for (AdRequest unit : units) {
            main.post(() -> listener.onPrefetchFailed(unit.getUnitId(), AdError.NO_FILL));
        }
    }
}
