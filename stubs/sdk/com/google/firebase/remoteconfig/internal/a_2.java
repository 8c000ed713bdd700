// Stand-in for Firebase Remote Config's fetch handler under the obfuscated name the app code uses:
// j = the back-off table, a_3 = a fetch response.
package com.google.firebase.remoteconfig.internal;

public final class a_2 {
    public static final int[] j = ConfigFetchHandler.BACKOFF_TIME_DURATIONS_IN_MINUTES;

    private a_2() {
    }

    public static final class a_3 {
    }
}
