package com.fenlavik.cricketscores.utils;

import android.util.Log;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.mediation.customevent.CustomEventAdapter;
import com.google.android.gms.internal.ads.k1_2;

import d6.a_2;
import d6.b_2;
import d6.j_2;

import app.util.m_2;

import i7.yk0;

/**
 * Banner Admob Callback
 *
 */
public final class AdmobBannerEventListener extends b_2 {

    public final o6.b_2 listener;
    public final AdmobBannerCustomEvent event;

    public AdmobBannerEventListener(o6.b_2 listener,
                                    AdmobBannerCustomEvent event) {
        this.listener = listener;
        this.event = event;
    }

    @Override
    public void f() {
        AdView bannerView = event.getMBannerView();
        yk0 adapterListener = (yk0) this.listener;
        m_2.n("Custom event adapter called onAdLoaded.");
        CustomEventAdapter adapter = (CustomEventAdapter) adapterListener.s;
        // The view is set on the adapter before the load is reported, so the receiver can read it.
        adapter.a = bannerView;
        ((k1_2) adapterListener.t).m(adapter);
    }

    @Override
    public void c(j_2 error) {
        // A null error is ignored, and no failure is reported.
        if (error == null) {
            return;
        }
        Log.e(this.event.getTAG(), error.toString());
        // Copies the three fields of the load error into the error type the mediation listener
        // takes.
        a_2 adError = new a_2(error.a, error.b, error.c);
        yk0 adapterListener = (yk0) this.listener;
        m_2.n("Custom event adapter called onAdFailedToLoad.");
        ((k1_2) adapterListener.t).f((CustomEventAdapter) adapterListener.s, adError);
    }

    @Override
    public void g() {
        yk0 adapterListener = (yk0) this.listener;
        m_2.n("Custom event adapter called onAdOpened.");
        ((k1_2) adapterListener.t).r((CustomEventAdapter) adapterListener.s);
    }
}
