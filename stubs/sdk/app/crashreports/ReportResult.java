// Stand-in for a Firebase Crashlytics internal (an enqueued report's session), under the name the app code uses.
package app.crashreports;

public final class ReportResult {
    private final String sessionId;

    public ReportResult(String sessionId) {
        this.sessionId = sessionId;
    }

    public String getSessionId() {
        return sessionId;
    }
}
