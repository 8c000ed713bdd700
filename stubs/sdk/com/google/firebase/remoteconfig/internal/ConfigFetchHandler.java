// Stand-in for Firebase Remote Config's ConfigFetchHandler (its metadata client and back-off table).
package com.google.firebase.remoteconfig.internal;

public class ConfigFetchHandler {
    public static final int[] BACKOFF_TIME_DURATIONS_IN_MINUTES = {2, 4, 8, 16, 32, 64, 128, 256};
    public final ConfigMetadataClient frcMetadata;

    public ConfigFetchHandler(ConfigMetadataClient frcMetadata) {
        this.frcMetadata = frcMetadata;
    }
}
