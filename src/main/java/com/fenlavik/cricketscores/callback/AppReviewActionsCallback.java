package com.fenlavik.cricketscores.callback;

/**
 * One-method callback, so it can be passed as a lambda.
 */
public interface AppReviewActionsCallback {
    //Loads the app review flow
    void launchReviewFlow();
}
