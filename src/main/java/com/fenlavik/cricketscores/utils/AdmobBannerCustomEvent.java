package com.fenlavik.cricketscores.utils;

import android.content.Context;
import android.os.Bundle;
import android.os.RemoteException;

import androidx.annotation.Keep;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.mediation.customevent.CustomEventBanner;
import com.google.android.gms.internal.ads.j0_2;

import d6.e_2;
import d6.f_2;

import app.util.m_2;

import i7.gm;

import ads.api.d_2;

import o6.b_2;

/**
 * Banner Google Admob loader
 *
 */

@Keep
public final class AdmobBannerCustomEvent implements CustomEventBanner {
    private final String TAG = "AdmobBannerCustomEvent";
    private AdView mBannerView;

    @Override
    public void requestBannerAd(Context context,
                                b_2 customListener, String serverParameter,
                                f_2 adSize, d_2 p4, Bundle bundle) {
        // Each request builds a new view and replaces the field, so onDestroy releases only the
        // most recent one.
        mBannerView = new AdView(context);
        mBannerView.setAdSize(adSize);
        // A null server parameter becomes an empty ad unit id rather than null.
        mBannerView.setAdUnitId(serverParameter != null ? serverParameter : "");
        // The listener reads the loaded view back through getMBannerView, so the field must be set
        // before loading.
        mBannerView.setAdListener(new AdmobBannerEventListener(customListener, this));
        e_2 adRequest = new e_2(new e_2.a_2());
        getMBannerView().a(adRequest);

    }

    @Override
    public void onDestroy() {
        // Releases the remote ad held by the banner view
        j0_2 viewDelegate = getMBannerView().r;
        try {
            gm remoteAd = viewDelegate.i;
            if (remoteAd != null) {
                // The remote ad is null until one exists, so it is checked first. A
                // RemoteException is logged and swallowed, so destroy never throws for it.
                remoteAd.c();
            }
        } catch (RemoteException e) {
            m_2.v("#007 Could not call remote method.", e);
        }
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
