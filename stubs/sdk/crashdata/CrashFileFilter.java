// Stand-in for the Facebook SDK's crash-report file filter, under the name the code uses: the files
// CrashStorage writes (crash_log_<time>.json).
package crashdata;

import java.io.File;
import java.io.FilenameFilter;

public class CrashFileFilter implements FilenameFilter {
    @Override
    public boolean accept(File dir, String name) {
        return name.startsWith("crash_log_") && name.endsWith(".json");
    }
}
