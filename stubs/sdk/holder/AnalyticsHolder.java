// Stand-in for firebase-analytics-ktx's private holder of the shared FirebaseAnalytics
// (behind `Firebase.analytics`), under the name the app code uses.
package holder;

import com.google.firebase.analytics.FirebaseAnalytics;

public final class AnalyticsHolder {
    public static volatile FirebaseAnalytics instance;
    public static final Object lock = new Object();

    private AnalyticsHolder() {
    }
}
