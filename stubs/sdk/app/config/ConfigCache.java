// Stand-in for a Firebase Remote Config internal (a config cache), under the name the app code uses.
package app.config;

import app.tasks.TaskHandle;

public class ConfigCache {
    public TaskHandle cachedTask;
    public final ConfigStorage storage;

    public ConfigCache(ConfigStorage storage) {
        this.storage = storage;
    }
}
