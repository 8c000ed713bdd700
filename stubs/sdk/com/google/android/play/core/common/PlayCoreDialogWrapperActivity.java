// Stand-in for Play Core's PlayCoreDialogWrapperActivity: shows nothing and finishes at once
// (s is the static the app code reads).
package com.google.android.play.core.common;

import android.app.Activity;
import android.os.Bundle;

public class PlayCoreDialogWrapperActivity extends Activity {
    public static int s;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }
}
