// Stand-in for a Firebase Remote Config internal (the file a config cache is stored in), under the name the app code uses.
package app.config;

import android.content.Context;

public class ConfigStorage {
    public final Context context;
    public final String fileName;

    public ConfigStorage(Context context, String fileName) {
        this.context = context;
        this.fileName = fileName;
    }
}
