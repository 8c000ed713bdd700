// Stand-in for Firebase Crashlytics' DataTransportCrashlyticsReportSender (its shared transform).
package com.google.firebase.crashlytics.internal.send;

import com.google.firebase.crashlytics.internal.model.serialization.CrashlyticsReportJsonTransform;

public final class DataTransportCrashlyticsReportSender {
    public static final CrashlyticsReportJsonTransform TRANSFORM = new CrashlyticsReportJsonTransform();

    private DataTransportCrashlyticsReportSender() {
    }
}
