// Stand-in for a Firebase Remote Config internal (the activated and fetched configs and the A/B registry), under the name the app code uses.
package app.remoteconfig;

import app.abt.AbtException;
import app.config.ConfigCache;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class RemoteConfigClient {
    public final ConfigCache activatedConfigs;
    public final ConfigCache fetchedConfigs;
    public final AbtRegistry abtRegistry;

    public RemoteConfigClient(ConfigCache activatedConfigs, ConfigCache fetchedConfigs, AbtRegistry abtRegistry) {
        this.activatedConfigs = activatedConfigs;
        this.fetchedConfigs = fetchedConfigs;
        this.abtRegistry = abtRegistry;
    }

    public static List<Map<String, String>> toExperimentMaps(JSONArray experiments) throws JSONException {
        List<Map<String, String>> maps = new ArrayList<>();
        for (int i = 0; i < experiments.length(); i++) {
            JSONObject experiment = experiments.getJSONObject(i);
            Map<String, String> map = new HashMap<>();
            for (Iterator<String> keys = experiment.keys(); keys.hasNext(); ) {
                String key = keys.next();
                map.put(key, experiment.getString(key));
            }
            maps.add(map);
        }
        return maps;
    }

    /** The A/B experiments in force. */
    public static class AbtRegistry {
        public final List<Map<String, String>> experiments = new ArrayList<>();

        /**
         * Stores the maps as given and never throws, unlike Firebase A/B Testing, which throws
         * AbtException when an experiment lacks a required key.
         */
        public void replaceAll(List<Map<String, String>> replacement) throws AbtException {
            experiments.clear();
            experiments.addAll(replacement);
        }
    }
}
