package com.fenlavik.cricketscores.ui.splash;

import android.content.ComponentCallbacks;

import app.network.ReviewPrefs;

import ee.a_2;

import fe.j_2;
import fe.o_2;

import app.binding.b_2;

/** Resolves the preferences instance for the splash screen's lazy property. */
public final class SplashActivityServiceLoader extends j_2 implements a_2 {
    public final ComponentCallbacks callbacks;

    /**
     * Only the callbacks are kept; qualifier and parameters are accepted but not used.
     */
    public SplashActivityServiceLoader(ComponentCallbacks componentCallbacks, cg.a_2 qualifier, a_2 parameters) {
        super(0);
        this.callbacks = componentCallbacks;
    }

    @Override
    public final Object c() {
        ComponentCallbacks componentCallbacks = this.callbacks;
        // Looks up ReviewPrefs from the container reached through the callbacks, with no qualifier
        // and no parameters.
        return b_2.d(componentCallbacks).a(o_2.a(ReviewPrefs.class), null, null);
    }
}
