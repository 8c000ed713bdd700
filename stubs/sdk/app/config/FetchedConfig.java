// Stand-in for a Firebase Remote Config internal (a fetched config's experiments), under the name the app code uses.
package app.config;

import org.json.JSONArray;

public final class FetchedConfig {
    public final JSONArray abtExperiments;

    public FetchedConfig(JSONArray abtExperiments) {
        this.abtExperiments = abtExperiments;
    }
}
