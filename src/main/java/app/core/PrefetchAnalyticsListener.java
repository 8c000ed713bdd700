/*
 * Reports ad prefetch outcomes to Firebase Analytics as events. A failure logs "prefetchFailed"
 * with the failure text, the unit id and the app version. A success logs "prefetchSuccess" with
 * the unit id and the app version. A reset logs nothing. Both events read the shared analytics
 * instance and the version string from static fields of AdAnalyticsTracker.
 */
package app.core;

import android.os.Bundle;

import app.analytics.AdAnalyticsTracker;

import com.google.firebase.analytics.FirebaseAnalytics;

import kotlin.jvm.internal.Intrinsics;

import vc.PrefetchListener;

import yc.AdError;

public final class PrefetchAnalyticsListener implements PrefetchListener {
    @Override
    public void onPrefetchFailed(String unitId, AdError cause) {
        Intrinsics.checkNotNullParameter(unitId, "unitId");
        Intrinsics.checkNotNullParameter(cause, "cause");
        AdAnalyticsTracker tracker = AdAnalyticsTracker.INSTANCE;
        // The reason recorded is the error's toString text, so its format depends on AdError.
        String failedReason = cause.toString();
        Intrinsics.checkNotNullParameter(unitId, "adUnitId");
        Intrinsics.checkNotNullParameter(failedReason, "adFailedReason");
        FirebaseAnalytics analytics = AdAnalyticsTracker.analytics;
        Bundle bundle = new Bundle();
        Intrinsics.checkNotNullParameter("ad_failed_reason", "key");
        Intrinsics.checkNotNullParameter(failedReason, "value");
        bundle.putString("ad_failed_reason", failedReason);
        Intrinsics.checkNotNullParameter("ad_unit_id", "key");
        Intrinsics.checkNotNullParameter(unitId, "value");
        bundle.putString("ad_unit_id", unitId);
        String appVersion = AdAnalyticsTracker.version;
        // Null-checks appVersion and stores it under "app_version". The other key argument serves
        // only the check.
        BundleUtils.putValidatedString("app_version", "key", appVersion, "value", bundle, "app_version", appVersion);
        analytics.logEvent("prefetchFailed", bundle);
    }

    @Override
    public void onPrefetchSuccess(String unitId) {
        Intrinsics.checkNotNullParameter(unitId, "unitId");
        AdAnalyticsTracker tracker = AdAnalyticsTracker.INSTANCE;
        Intrinsics.checkNotNullParameter(unitId, "adUnitId");
        FirebaseAnalytics analytics = AdAnalyticsTracker.analytics;
        Bundle bundle = new Bundle();
        Intrinsics.checkNotNullParameter("ad_unit_id", "key");
        Intrinsics.checkNotNullParameter(unitId, "value");
        bundle.putString("ad_unit_id", unitId);
        String appVersion = AdAnalyticsTracker.version;
        // This stores the version the same way as the failure path, so both events carry matching
        // parameters.
        BundleUtils.putValidatedString("app_version", "key", appVersion, "value", bundle, "app_version", appVersion);
        analytics.logEvent("prefetchSuccess", bundle);
    }

    @Override
    public void onPrefetchReset() {
    }
}
