// Stand-in for Firebase Remote Config's fetch-throttled exception.
package com.google.firebase.remoteconfig;

/**
 * This stub extends Exception directly and carries no throttle end time, unlike Firebase's class.
 */
public class FirebaseRemoteConfigFetchThrottledException extends Exception {
    public FirebaseRemoteConfigFetchThrottledException(String message) {
        super(message);
    }
}
