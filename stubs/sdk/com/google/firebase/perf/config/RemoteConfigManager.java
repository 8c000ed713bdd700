// Stand-in for Firebase Performance's RemoteConfigManager: a = fetch succeeded, b = fetch failed
// (the accessor names the app code uses); it only records the outcome.
package com.google.firebase.perf.config;

import android.util.Log;

public class RemoteConfigManager {
    private Boolean lastActivated;

    public static void a(RemoteConfigManager manager, Boolean activated) {
        manager.lastActivated = activated;
    }

    public static void b(RemoteConfigManager manager, Exception error) {
        Log.w("FirebasePerformance", "Remote Config fetch failed", error);
    }
}
