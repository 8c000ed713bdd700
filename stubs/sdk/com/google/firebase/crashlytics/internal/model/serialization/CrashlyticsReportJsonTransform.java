// Stand-in for Firebase Crashlytics' CrashlyticsReportJsonTransform (no report is ever encoded here).
package com.google.firebase.crashlytics.internal.model.serialization;

public final class CrashlyticsReportJsonTransform {
}
