/*
 * Koin-backed initializer for SplashActivity's lazy ReviewPrefs field: invoke finds the Koin
 * container reachable from the stored component callbacks and returns the ReviewPrefs instance
 * registered there.
 */
package com.fenlavik.cricketscores.ui.splash;

import android.content.ComponentCallbacks;

import app.network.ReviewPrefs;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.android.ext.android.ComponentCallbackExtKt;

/** Resolves the preferences instance for the splash screen's lazy property. */
public final class SplashActivityServiceLoader extends Lambda implements Function0 {
    public final ComponentCallbacks callbacks;

    /**
     * The qualifier and parameters arguments are accepted but not stored; the lookup always passes
     * null for both.
     */
    public SplashActivityServiceLoader(ComponentCallbacks componentCallbacks, org.koin.core.qualifier.Qualifier qualifier, Function0 parameters) {
        super(0);
        this.callbacks = componentCallbacks;
    }

    @Override
    public final Object invoke() {
        ComponentCallbacks componentCallbacks = this.callbacks;
        return ComponentCallbackExtKt.getKoin(componentCallbacks).get(Reflection.getOrCreateKotlinClass(ReviewPrefs.class), null, null);
    }
}
