// Stand-in for Firebase's FirebaseApp (firebase-common): holds the application context only.
package com.google.firebase;

import android.content.Context;

public class FirebaseApp {
    private static FirebaseApp instance;
    private final Context applicationContext;

    private FirebaseApp(Context context) {
        Context app = context.getApplicationContext();
        this.applicationContext = app != null ? app : context;
    }

    /** Initialises the default app; a later call (a new process under test) takes the new context. */
    public static synchronized FirebaseApp initializeApp(Context context) {
        // Always replaces the instance; the library's initializeApp(Context) returns an existing
        // default app instead.
        instance = new FirebaseApp(context);
        return instance;
    }

    public static synchronized FirebaseApp getInstance() {
        if (instance == null) {
            throw new IllegalStateException("Default FirebaseApp is not initialized in this process.");
        }
        return instance;
    }

    public Context getApplicationContext() {
        return applicationContext;
    }
}
