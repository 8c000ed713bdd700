// Stand-in for a Firebase Crashlytics internal (its analytics event logger), under the name the app code uses.
package analytics;

import android.os.Bundle;

public interface AnalyticsLogger {
    void logEvent(String name, Bundle params);
}
