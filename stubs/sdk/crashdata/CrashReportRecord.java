// Stand-in for the Facebook SDK's crash-report record (InstrumentData), under the name the code uses:
// a report read back from its file, or built from a throwable; toString is its JSON.
package crashdata;

import android.util.Log;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;

public class CrashReportRecord {
    public String type;
    public Long timestamp;
    public String filename;
    private String stackTrace;

    public CrashReportRecord(File file) {
        filename = file.getName();
        try {
            JSONObject json = new JSONObject(CrashStorage.readReport(file));
            type = json.optString("type", null);
            timestamp = json.has("timestamp") ? json.getLong("timestamp") : null;
            stackTrace = json.optString("stack_trace", null);
        } catch (JSONException e) {
            Log.w("CrashReportRecord", "unreadable report " + filename, e);
        }
    }

    public CrashReportRecord(Throwable t, int kind) {
        type = "CrashReport";
        timestamp = System.currentTimeMillis() / 1000;
        filename = "crash_log_" + timestamp + ".json";
        stackTrace = Log.getStackTraceString(t);
    }

    @Override
    public String toString() {
        JSONObject json = new JSONObject();
        try {
            json.put("type", type).put("timestamp", timestamp).put("stack_trace", stackTrace);
        } catch (JSONException ignored) {
        }
        return json.toString();
    }
}
