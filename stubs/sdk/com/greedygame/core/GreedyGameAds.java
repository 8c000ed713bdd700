// Stand-in for the GreedyGame SDK's GreedyGameAds: init completes; every prefetched unit answers
// "no fill" through the listener's onPrefetchFailed, posted on the main thread. h = its companion
// (the SDK instance once init ran, else null; its destroy listeners); a() = its AppConfig. Each ad ask of the GreedyGame stand-ins is logged (tag GreedyGameAds).
package com.greedygame.core;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import ads.AdRequest;
import vc.PrefetchListener;
import yc.AdError;

public final class GreedyGameAds {
    private static AppConfig appConfig;
    private static GreedyGameAds instance;
    public static final Companion h = new Companion();

    private GreedyGameAds() {
    }

    public static void initWith(AppConfig config) {
        appConfig = config;
        instance = new GreedyGameAds();
        Log.i("GreedyGameAds", "initialized with app id " + config.getAppId() + " (stand-in, no ads are served)");
    }

    public static void prefetchAds(PrefetchListener listener, AdRequest... units) {
        Handler main = new Handler(Looper.getMainLooper());
        for (AdRequest unit : units) {
            Log.i("GreedyGameAds", "prefetch " + unit.getUnitId());
            main.post(() -> listener.onPrefetchFailed(unit.getUnitId(), AdError.NO_FILL));
        }
    }

    public AppConfig a() {
        return appConfig;
    }

    public static final class Companion {
        public final java.util.List<lifecycle.DestroyListener> destroyListeners = new java.util.ArrayList<>();

        public void addInternalDestroyListener$com_greedygame_sdkx_core(lifecycle.DestroyListener listener) {
            destroyListeners.add(listener);
        }

        public GreedyGameAds getINSTANCE$com_greedygame_sdkx_core() {
            return instance;
        }
    }
}
