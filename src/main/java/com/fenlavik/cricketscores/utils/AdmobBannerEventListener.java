/*
 * Passes AdView load events on to the mediation custom event listener. On success it hands over
 * the event's banner view. A failure is logged under the event's tag and rewrapped as an AdError
 * with the same code, message and domain. Opens are passed straight through.
 */
package com.fenlavik.cricketscores.utils;

import android.util.Log;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.mediation.customevent.CustomEventBannerListener;

/**
 * Banner Admob Callback
 *
 */
public final class AdmobBannerEventListener extends AdListener {

    public final CustomEventBannerListener listener;
    public final AdmobBannerCustomEvent event;

    public AdmobBannerEventListener(CustomEventBannerListener listener,
                                    AdmobBannerCustomEvent event) {
        this.listener = listener;
        this.event = event;
    }

    @Override
    public void onAdLoaded() {
        AdView bannerView = event.getMBannerView();
        // The view is read at callback time, so it is whichever one the latest requestBannerAd
        // created.
        listener.onAdLoaded(bannerView);
    }

    @Override
    public void onAdFailedToLoad(LoadAdError error) {
        // A null error is dropped without notifying the mediation listener.
        if (error == null) {
            return;
        }
        Log.e(this.event.getTAG(), error.toString());
        AdError adError = new AdError(error.getCode(), error.getMessage(), error.getDomain());
        listener.onAdFailedToLoad(adError);
    }

    @Override
    public void onAdOpened() {
        listener.onAdOpened();
    }
}
