// Stand-in for a Firebase Crashlytics internal (sends reports; keeps their files), under the name the app code uses.
package app.crashreports;

import app.reportfiles.ReportFileStore;

public class ReportSender {
    public final ReportFileStore fileStore;

    public ReportSender(ReportFileStore fileStore) {
        this.fileStore = fileStore;
    }
}
