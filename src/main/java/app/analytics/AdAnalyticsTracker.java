/*
 * Logs ad events to Firebase Analytics, and each static method logs one fixed event name with a
 * Bundle that carries the app_version string. The FirebaseAnalytics instance is created once
 * during class initialization and cached in AnalyticsHolder. The default FirebaseApp must
 * therefore be initialized before any method here is first called, or FirebaseApp.getInstance
 * throws.
 */
package app.analytics;

import android.os.Bundle;

import com.google.firebase.FirebaseApp;
import com.google.firebase.analytics.FirebaseAnalytics;

import holder.AnalyticsHolder;

public final class AdAnalyticsTracker {
    public static final AdAnalyticsTracker INSTANCE = null;
    /**
     * Sent as app_version with every event logged here.
     */
    public static final String version = "23 (2.2-prod)";

    public static final FirebaseAnalytics analytics;

    static {
        // Lazily create the shared FirebaseAnalytics instance.
        if (AnalyticsHolder.instance == null) {
            synchronized (AnalyticsHolder.lock) {
                // Checking again inside the lock stops two threads that both passed the first
                // check from each creating an instance.
                if (AnalyticsHolder.instance == null) {
                    FirebaseApp app = FirebaseApp.getInstance();
                    AnalyticsHolder.instance = FirebaseAnalytics.getInstance(app.getApplicationContext());
                }
            }
        }
        // Every log method uses this cached reference rather than looking the instance up again.
        analytics = AnalyticsHolder.instance;
    }

    public static void logExitInterstitialShown() {
        Bundle params = new Bundle();
        params.putString("app_version", version);
        analytics.logEvent("exitInterstitialShown", params);
    }

    public static void logExitInterstitialFailed(String adFailedReason) {
        Bundle params = new Bundle();
        params.putString("ad_failed_reason", adFailedReason);
        params.putString("app_version", version);

        analytics.logEvent("exitInterstitialFailed", params);
    }

    public static void logNewsListAdFailed(String adFailedReason) {
        Bundle params = new Bundle();
        params.putString("ad_failed_reason", adFailedReason);
        params.putString("app_version", version);

        analytics.logEvent("newsListAdFailed", params);
    }

    public static void logNewsListAdLoaded() {
        Bundle params = new Bundle();
        params.putString("app_version", version);
        analytics.logEvent("newsListAdLoaded", params);
    }
}
