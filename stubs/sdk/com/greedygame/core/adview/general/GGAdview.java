// Stand-in for the GreedyGame SDK's ad view (com.greedygame.core.adview.general.GGAdview): an empty frame; every load answers "no fill".
package com.greedygame.core.adview.general;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import adview.AdViewListener;
import aderror.AdError;

public class GGAdview extends FrameLayout {
    /** Read by the SDK's click handler (app/ui/review/LinkActionListener kind 1). */
    public static int B;
    /** The view's ad settings; v.r is the unit id. */
    public final Settings v = new Settings();
    /** The view's ad controller; r.x() handles a click on the ad (none is ever shown). */
    public final Controller r = new Controller();
    private int adsMaxHeight;

    public GGAdview(Context context) {
        super(context);
    }

    public GGAdview(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setUnitId(String unitId) {
        v.r = unitId;
    }

    public void setAdsMaxHeight(int adsMaxHeight) {
        this.adsMaxHeight = adsMaxHeight;
    }

    /** Loads an ad for the callback the SDK names sc.a_2: no fill, reported through a(error) on the main thread. */
    public void m(final sc.a_2 listener) {
        android.util.Log.i("GreedyGameAds", "ad view load " + v.r);
        new Handler(Looper.getMainLooper()).post(() -> listener.a(yc.AdError.NO_FILL));
    }

    /** Loads an ad for an AdViewListener: no fill, reported through its failure callback on the main thread. */
    public void m(final AdViewListener listener) {
        android.util.Log.i("GreedyGameAds", "ad view load " + v.r);
        new Handler(Looper.getMainLooper()).post(() -> {
            AdError error = AdError.NO_FILL;
            listener.onAdFailedToLoad(error);
            listener.onAdFailed(error);
        });
    }

    public void loadAd(AdViewListener listener) {
        m(listener);
    }

    public static final class Settings {
        public String r;
    }

    public static final class Controller {
        public void x() {
        }
    }
}
