/*
 * Forwards every MeasurementApi call unchanged to one wrapped delegate and returns its result as
 * is. The proxy keeps no state of its own beyond that reference, so its behaviour, threading and
 * handling of null or empty arguments are whatever the delegate does. Callers can hold it as an
 * AppMeasurementServiceBase and swap implementations without changing call sites.
 */
package app.measurement;

import android.os.Bundle;

import app.analytics.MeasurementApi;

import java.util.List;
import java.util.Map;
import java.util.Objects;

public final class AppMeasurementProxy extends AppMeasurementServiceBase {
    public final MeasurementApi delegate;
    public AppMeasurementProxy(MeasurementApi measurementApi) {
        // A null delegate is rejected here with a NullPointerException whose message is "null
        // reference". Every forwarding method below can then dereference the delegate without a
        // check.
        Objects.requireNonNull(measurementApi, "null reference");
        this.delegate = measurementApi;
    }

    @Override
    public final long generateEventId() {
        // The id is produced entirely by the delegate. Two calls through this proxy give the same
        // ids as two direct calls would.
        return this.delegate.generateEventId();
    }

    @Override
    public final void beginAdUnitExposure(String str) {
        this.delegate.beginAdUnitExposure(str);
    }

    @Override
    public final void logEvent(String str, String str2, Bundle bundle) {
        this.delegate.logEvent(str, str2, bundle);
    }

    @Override
    public final List<Bundle> getConditionalUserProperties(String str, String str2) {
        return this.delegate.getConditionalUserProperties(str, str2);
    }

    @Override
    public final String getCurrentScreenName() {
        return this.delegate.getCurrentScreenName();
    }

    @Override
    public final Map<String, Object> getUserProperties(String str, String str2, boolean z) {
        // The boolean is passed through untouched, so its meaning is defined by the delegate's
        // getUserProperties.
        return this.delegate.getUserProperties(str, str2, z);
    }

    @Override
    public final int getMaxUserProperties(String str) {
        return this.delegate.getMaxUserProperties(str);
    }

    @Override
    public final String getGmpAppId() {
        return this.delegate.getGmpAppId();
    }

    @Override
    public final void clearConditionalUserProperty(String str) {
        this.delegate.clearConditionalUserProperty(str);
    }

    @Override
    public final String getAppInstanceId() {
        return this.delegate.getAppInstanceId();
    }

    @Override
    public final String getCurrentScreenClass() {
        return this.delegate.getCurrentScreenClass();
    }

    @Override
    public final void setConditionalUserProperty(Bundle bundle) {
        // The bundle is handed over by reference, so later changes to it by the caller reach the
        // delegate's copy only if the delegate keeps the reference.
        this.delegate.setConditionalUserProperty(bundle);
    }

    @Override
    public final void setUserProperty(String str, String str2, Bundle bundle) {
        this.delegate.setUserProperty(str, str2, bundle);
    }


}
