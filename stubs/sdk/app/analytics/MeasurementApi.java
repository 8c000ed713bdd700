// Stand-in for the measurement API interface of Google Play services measurement (the Firebase
// Analytics engine), which no registry here serves: the members that app/measurement/AppMeasurementProxy
// forwards to its delegate.
package app.analytics;

import android.os.Bundle;

import java.util.List;
import java.util.Map;

public interface MeasurementApi {
    long generateEventId();

    void beginAdUnitExposure(String adUnitId);

    void logEvent(String origin, String name, Bundle params);

    List<Bundle> getConditionalUserProperties(String name, String prefix);

    String getCurrentScreenName();

    Map<String, Object> getUserProperties(String origin, String prefix, boolean includeInternal);

    int getMaxUserProperties(String origin);

    String getGmpAppId();

    void clearConditionalUserProperty(String name);

    String getAppInstanceId();

    String getCurrentScreenClass();

    void setConditionalUserProperty(Bundle property);

    void setUserProperty(String origin, String name, Bundle value);
}
