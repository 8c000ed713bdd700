/*
 * Shows the launch screen and decides whether to try an app open ad before moving on to the
 * dashboard. A countdown built from the remote-config timeout ends in onFinish, which starts
 * DashboardActivity and closes this screen. When the preferences flag under keyIsSecondTimeLaunch
 * is set and the remote appOpenAd JSON has is_visible true, the countdown runs while an
 * AppOpenAdLoader for the configured unit_id is attached to the shared GGAppOpenAdsImpl object.
 * Otherwise onFinish runs at once. onDestroy detaches that loader and cancels the countdown.
 */
package com.fenlavik.cricketscores.ui.splash;

import kotlin.LazyKt;

import android.os.Bundle;
import android.os.CountDownTimer;

import appopen.AppOpenAdLoader;
import appopen.Orientation;

import app.base.BaseActivity;

import com.fenlavik.cricketscores.R;
import com.fenlavik.cricketscores.ui.dashboard.activity.DashboardActivity;
import com.greedygame.core.app_open_ads.core.GGAppOpenAdsImpl;

import app.network.AppUtils;
import app.network.ReviewPrefs;

import app.core.JsonUtils;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import org.json.JSONException;
import org.json.JSONObject;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

/**
 * Splash Screen on app launch
 */
public final class SplashActivity extends BaseActivity {


    public static final int NO_VALUE = 0;
    public final String tag = "SplashActivity";
    public CountDownTimer splashTimer;

    /**
     * Resolved on the first getValue call; SYNCHRONIZED mode makes sure only one Koin lookup
     * happens even if several threads ask at once.
     */
    public final Lazy serviceLazy = LazyKt.lazy(
            LazyThreadSafetyMode.SYNCHRONIZED,
            new SplashActivityServiceLoader(this, null, null));

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);

        ((GGAppOpenAdsImpl) uc.c_2.a).t = Orientation.PORTRAIT;

        // Timeout in seconds: the value from the first config store, else the second one, else 0
        long timeout = FirebaseRemoteConfig.getInstance().getLong("appOpenAdTimeout");

        // A timeout of 5 gives a 5000 ms countdown ticking every 1000 ms; onTick is empty, so only
        // the finish step has an effect.
        splashTimer = new CountDownTimer(timeout * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
            }

            @Override
            public void onFinish() {
                // 6: the two null arguments fall back to their defaults
                AppUtils.startActivityWith(SplashActivity.this, DashboardActivity.class, null, null, 6);
                // Closing the splash keeps it off the back stack, so Back from the dashboard does
                // not return here.
                finish();
            }
        };

        ReviewPrefs reviewPrefs = (ReviewPrefs) serviceLazy.getValue();

        // A missing flag reads as false, so a launch without the stored flag skips the ad and goes
        // straight to the dashboard.
        if (reviewPrefs.sharedPreferences.getBoolean(reviewPrefs.keyIsSecondTimeLaunch, false)) {

            String appOpenAd = FirebaseRemoteConfig.getInstance().getString("appOpenAd");
            if (JsonUtils.getJsonBoolean(appOpenAd, "is_visible")) {

                if (splashTimer != null) {
                    splashTimer.start();
                }

                // The same config string must parse as a JSON object holding unit_id, or a
                // JSONException is raised.
                String jsonData = FirebaseRemoteConfig.getInstance().getString("appOpenAd");
                try {
                    JSONObject jsonObject = new JSONObject(jsonData);
                    String value = jsonObject.getString("unit_id");

                    ((GGAppOpenAdsImpl) uc.c_2.a).s = new AppOpenAdLoader(SplashActivity.this, value);
                    ((GGAppOpenAdsImpl) uc.c_2.a).a(value);
                } catch (JSONException e) {
                    // A parse failure is rethrown unchecked rather than falling back to the
                    // dashboard.
                    throw new RuntimeException(e);
                }
            } else {
                if (splashTimer != null) {
                    // onFinish is called directly rather than through start, so navigation happens
                    // synchronously inside onCreate.
                    splashTimer.onFinish();
                }

            }

        } else {
            if (splashTimer != null) {
                splashTimer.onFinish();
            }

        }
    }

    @Override
    public void setupListeners() {
    }

    @Override
    public void setupViews() {
    }

    @Override
    public void onDestroy() {
        ((GGAppOpenAdsImpl) uc.c_2.a).s = null;
        // Cancelling stops a pending onFinish from opening the dashboard after this screen is
        // gone; the loader reference is cleared first so the shared ad object no longer points at
        // this activity.
        if (splashTimer != null) {
            splashTimer.cancel();
        }
        super.onDestroy();

    }
}
