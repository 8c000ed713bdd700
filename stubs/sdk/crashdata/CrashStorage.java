// Stand-in for the Facebook SDK's crash-report storage (InstrumentUtility), under the name the code uses:
// reports are files in a directory that a run sets (null: none); sending needs the Graph server,
// which can't be had, so sendReports answers with an error and nothing is deleted.
package crashdata;

import org.json.JSONArray;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import progress.GraphRequest;
import progress.GraphResponse;

public final class CrashStorage {
    public static File directory;

    private CrashStorage() {
    }

    public static File getReportDirectory() {
        return directory;
    }

    static String readReport(File file) {
        try {
            return new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
        } catch (IOException e) {
            return "";
        }
    }

    public static void writeReport(String filename, String content) {
        if (directory == null) {
            return;
        }
        try {
            Files.write(new File(directory, filename).toPath(), content.getBytes(StandardCharsets.UTF_8));
        } catch (IOException ignored) {
        }
    }

    public static void deleteReport(String filename) {
        if (directory != null && filename != null) {
            new File(directory, filename).delete();
        }
    }

    public static void sendReports(String key, JSONArray reports, GraphRequest.Callback callback) {
        callback.onCompleted(new GraphResponse("no Graph server (stand-in)", null));
    }
}
