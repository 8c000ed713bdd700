/*
 * Zero-argument function that, when invoked, looks up an AppReviewHelper in the Koin container
 * reachable from the stored ComponentCallbacks. It passes the stored parameters function along and
 * uses no qualifier. DashboardActivity wraps it in a lazy, so the lookup happens on first use.
 */
package com.fenlavik.cricketscores.ui.dashboard.activity;

import android.content.ComponentCallbacks;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.qualifier.Qualifier;
import org.koin.android.ext.android.ComponentCallbackExtKt;

import app.network.AppReviewHelper;

public final class ComponentInjector extends Lambda implements Function0 {
    public final ComponentCallbacks $this_inject;
    public final Function0 $parameters;

    public ComponentInjector(ComponentCallbacks componentCallbacks, Qualifier qualifier, Function0 function0) {
        super(0);
        this.$this_inject = componentCallbacks;
        this.$parameters = function0;
    }

    @Override
    public final Object invoke() {
        return ComponentCallbackExtKt.getKoin(this.$this_inject).get(Reflection.getOrCreateKotlinClass(AppReviewHelper.class), null, this.$parameters);
    }
}
