// Stand-in for a Firebase Crashlytics internal (hands events to the analytics logger), under the name the app code uses.
package crashreport;

import analytics.AnalyticsLogger;

public class AnalyticsBridge {
    public final AnalyticsLogger logger;

    public AnalyticsBridge(AnalyticsLogger logger) {
        this.logger = logger;
    }
}
