package app.crashreport;

import crashdata.CrashFileFilter;
import crashdata.CrashReportRecord;
import crashdata.CrashStorage;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

import progress.GraphRequest;
import progress.GraphResponse;

/**
 * An uncaught exception handler that saves crashes whose stack traces involve
 * com.facebook classes, and uploads the saved crash reports.
 */
public class CrashReporter implements Thread.UncaughtExceptionHandler {
    public static final String TAG = CrashReporter.class.getCanonicalName();

    public static CrashReporter sharedInstance;

    public final Thread.UncaughtExceptionHandler defaultHandler;

    /**
     * Sends up to five of the newest valid saved reports and deletes them once
     * the server reports success.
     */
    public static void sendSavedCrashReports() {
        File dir = CrashStorage.getReportDirectory();
        // listFiles returns null when the directory is missing or unreadable. An empty array lets
        // the rest run with nothing to send.
        File[] files = dir == null ? null : dir.listFiles(new CrashFileFilter());
        if (files == null) {
            files = new File[0];
        }

        final List<CrashReportRecord> individualReports = new ArrayList<>();
        for (File f : files) {
            CrashReportRecord report = new CrashReportRecord(f);
            // Records without a type or timestamp are skipped, so neither is null from here on.
            if (report.type != null && report.timestamp != null) {
                individualReports.add(report);
            }
        }

        Collections.sort(individualReports, new Comparator<CrashReportRecord>() {
            @Override
            public int compare(CrashReportRecord lhs, CrashReportRecord rhs) {
                // rhs is compared against lhs, so the list runs newest first and the first five
                // taken below are the most recent.
                return lhs.timestamp == null ? -1 : (rhs.timestamp == null ? 1 : rhs.timestamp.compareTo(lhs.timestamp));
            }
        });

        // Grab the five most recent reports
        final JSONArray errorReports = new JSONArray();
        for (int i = 0; i < individualReports.size() && i < 5; ++i) {
            errorReports.put(individualReports.get(i));
        }

        CrashStorage.sendReports(
                "crash_reports",
                errorReports,
                new GraphRequest.Callback() {
                    @Override
                    public void onCompleted(GraphResponse response) {
                        try {
                            // Reports are deleted only when the response has no error and success
                            // is true. A missing or non-boolean success key throws JSONException,
                            // and then nothing is deleted.
                            if ((response.error == null) && response.jsonObject.getBoolean("success")) {
                                for (int ii = 0; errorReports.length() > ii; ++ii) {
                                    CrashStorage.deleteReport(individualReports.get(ii).filename);
                                }
                            }
                        } catch (JSONException e) {
                        }
                    }
                }
        );
    }

    /**
     * Handles the uncaught exception: saves a report to disk when the stack trace
     * involves com.facebook classes, then passes it on to the previous handler.
     *
     * @param thread The thread on which the exception was caught.
     * @param t      The throwable.
     */
    @Override
    public void uncaughtException(Thread thread, Throwable t) {
        boolean containsFacebookCall = false;
        if (t != null) {
            Throwable rootException = t;
            Throwable cause = null;
            // Walks t and its causes. Comparing with the previous throwable ends the loop when
            // getCause returns the same object, which would otherwise repeat forever.
            while (rootException != null && rootException != cause) {
                StackTraceElement[] stackTraceElements = rootException.getStackTrace();
                for (StackTraceElement ste : stackTraceElements) {
                    if (ste.getClassName().startsWith("com.facebook")) {
                        containsFacebookCall = true;
                        break;
                    }
                }
                cause = rootException;
                rootException = rootException.getCause();
            }
        }
        if (containsFacebookCall) {
            // The report is built from the outermost throwable t, even when the match was in a
            // cause.
            CrashReportRecord cacheReport = new CrashReportRecord(t, 1);
            if (cacheReport.type != null && cacheReport.timestamp != null) {
                CrashStorage.writeReport(cacheReport.filename, cacheReport.toString());
            }
        }

        // 调用默认崩溃处理器
        if (defaultHandler != null) {
            defaultHandler.uncaughtException(thread, t);
        }
    }

    /**
     * @param previousHandler The previous default Exception handler to default to when ours is finished.
     */
    public CrashReporter(Thread.UncaughtExceptionHandler previousHandler) {
        // May be null. In that case uncaughtException saves the report and forwards to no other
        // handler.
        defaultHandler = previousHandler;
    }
}
