/*
 * Mediation custom event that serves a banner through an AdView. requestBannerAd builds a new view
 * sized and keyed from the mediation arguments. It attaches an AdmobBannerEventListener that
 * reports results back to the mediation listener, then starts a load. onDestroy releases the view,
 * and TAG is exposed so the listener can log load errors.
 */
package com.fenlavik.cricketscores.utils;

import android.content.Context;
import android.os.Bundle;
import android.os.RemoteException;

import androidx.annotation.Keep;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.mediation.MediationAdRequest;
import com.google.android.gms.ads.mediation.customevent.CustomEventBanner;
import com.google.android.gms.ads.mediation.customevent.CustomEventBannerListener;

/**
 * Banner Google Admob loader
 *
 */

@Keep
public final class AdmobBannerCustomEvent implements CustomEventBanner {
    private final String TAG = "AdmobBannerCustomEvent";
    /**
     * Set by requestBannerAd; the listener reads it back through getMBannerView when a load
     * succeeds.
     */
    private AdView mBannerView;

    @Override
    public void requestBannerAd(Context context,
                                CustomEventBannerListener customListener, String serverParameter,
                                AdSize adSize, MediationAdRequest mediationAdRequest, Bundle bundle) {
        mBannerView = new AdView(context);
        mBannerView.setAdSize(adSize);
        // serverParameter carries the ad unit id; null is replaced by the empty string so
        // setAdUnitId always gets a non-null value.
        mBannerView.setAdUnitId(serverParameter != null ? serverParameter : "");
        mBannerView.setAdListener(new AdmobBannerEventListener(customListener, this));
        // The request is built fresh with no targeting; the mediationAdRequest and bundle
        // arguments are not used.
        AdRequest adRequest = new AdRequest.Builder().build();
        getMBannerView().loadAd(adRequest);

    }

    @Override
    public void onDestroy() {
        // Releases the remote ad held by the banner view
        getMBannerView().destroy();
    }

    @Override
    public void onPause() {
        // No need to do anything
    }

    @Override
    public void onResume() {
        // No need to do anything
    }

    public final AdView getMBannerView() {
        return mBannerView;
    }

    public final String getTAG() {
        return TAG;
    }
}
