// Stand-in for a Firebase Crashlytics internal (the report directories), under the name the app code uses.
package app.reportfiles;

import java.io.File;
import java.io.FilenameFilter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ReportFileStore {
    public final File reportsDir;
    public final File priorityReportsDir;
    public final File nativeReportsDir;

    public ReportFileStore(File root) {
        this.reportsDir = new File(root, "reports");
        this.priorityReportsDir = new File(root, "priority-reports");
        this.nativeReportsDir = new File(root, "native-reports");
    }

    public static List<File> filesMatching(File dir, FilenameFilter filter) {
        File[] files = dir.listFiles(filter);
        return files == null ? new ArrayList<>() : new ArrayList<>(Arrays.asList(files));
    }

    @SafeVarargs
    public static List<File> combine(List<File>... lists) {
        ArrayList<File> all = new ArrayList<>();
        for (List<File> list : lists) {
            all.addAll(list);
        }
        return all;
    }
}
