/*
 * Moves the splash screen on to the dashboard through openDashboard, the one path shared by every
 * callback that ends the ad. The activity's splashTimer and finishing state decide what that path
 * does.
 */
package appopen;

import com.fenlavik.cricketscores.ui.dashboard.activity.DashboardActivity;
import com.fenlavik.cricketscores.ui.splash.SplashActivity;
import com.greedygame.core.app_open_ads.core.GGAppOpenAdsImpl;

import app.network.AppUtils;

/**
 * Listener of the splash screen's app-open ad. When the ad fails to load or to show, or is
 * closed, the splash timer is stopped and the dashboard opens at once; a loaded ad leaves the
 * timer running.
 */
public final class AppOpenAdLoader implements GGAppOpenAdsImpl.Listener {
    public final SplashActivity activity;
    public final String unitId;

    public AppOpenAdLoader(SplashActivity activity, String unitId) {
        this.activity = activity;
        this.unitId = unitId;
    }

    private void openDashboard() {
        // The timer is cancelled before navigating; a null timer is skipped.
        if (activity.splashTimer != null) {
            activity.splashTimer.cancel();
        }
        // After the first call, finish() leaves the activity finishing, so a later ending callback
        // does not start the dashboard a second time.
        if (!activity.isFinishing()) {
            AppUtils.startActivityWith(activity, DashboardActivity.class, null, null, 6);
            activity.finish();
        }
    }

    @Override
    public void onAdLoaded() {
    }

    @Override
    public void onAdLoadFailed(yc.AdError cause) {
        openDashboard();
    }

    @Override
    public void onAdOpened() {
    }

    @Override
    public void onAdClosed() {
        openDashboard();
    }

    @Override
    public void onAdShowFailed() {
        openDashboard();
    }
}
