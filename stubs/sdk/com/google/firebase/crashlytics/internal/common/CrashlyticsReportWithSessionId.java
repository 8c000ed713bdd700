// Stand-in for Firebase Crashlytics' CrashlyticsReportWithSessionId (a report and its session id).
package com.google.firebase.crashlytics.internal.common;

public final class CrashlyticsReportWithSessionId {
    private final Object report;
    private final String sessionId;

    public CrashlyticsReportWithSessionId(Object report, String sessionId) {
        this.report = report;
        this.sessionId = sessionId;
    }

    public String getSessionId() {
        return sessionId;
    }
}
