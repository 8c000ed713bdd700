/*
 * Drives the app's launch path under Robolectric: the launcher intent opens SplashActivity, which
 * starts DashboardActivity, whose navigation host must show Home. Each test reads or seeds flags
 * in the app's shared preferences file to pick a first or a later launch. It then checks the
 * review prompt, the number of Play review flows counted from log output, and how back presses are
 * handled. Setup points the app at StandInServer before the application is fetched, and teardown
 * stops Koin so the next test's application can start it again.
 */
package com.fenlavik.cricketscores;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.navigation.Navigation;

import app.ui.review.ReviewDialogFragment;

import com.fenlavik.cricketscores.ui.dashboard.activity.DashboardActivity;
import com.fenlavik.cricketscores.ui.dashboard.fragments.HomeFragment;
import com.fenlavik.cricketscores.ui.splash.SplashActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;
import java.util.concurrent.TimeUnit;

import standin.StandInServer;

/** The start chain (Splash, Dashboard, Home), the review prompt and the back press. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    private Application app;
    private SharedPreferences prefs;

    @Before
    public void setUp() throws Exception {
        StandInServer.pointAppAtStandIn();
        app = RuntimeEnvironment.getApplication();
        // This is the same file and keys the app writes. Tests can seed launch state here, using
        // commit so it is written before an activity reads it, and can assert what a launch
        // recorded.
        prefs = app.getSharedPreferences("SharedPreferencesName", 0);
    }

    @After
    public void tearDown() {
        // Koin's global context outlives a test; without stopping it, the next test's application
        // start would find Koin already started.
        GlobalContext.INSTANCE.stopKoin();
    }

    private DashboardActivity dashboard() {
        // Every call is a new launch of the dashboard, so two calls in a row count as a first
        // launch and then a second one.
        return AppRun.start(DashboardActivity.class, new Intent(app, DashboardActivity.class));
    }

    private static int destination(DashboardActivity activity) {
        return Navigation.findNavController(activity, R.id.fragmentContainer).getCurrentDestination().getId();
    }

    private static boolean reviewDialogShown(DashboardActivity activity) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            // Finding the fragment in the manager is not enough: its dialog must also be showing.
            if (f instanceof ReviewDialogFragment && ((ReviewDialogFragment) f).getDialog().isShowing()) {
                return true;
            }
        }
        return false;
    }

    /** The manifest's launcher opens the splash, which on a first launch opens the dashboard showing Home. */
    @Test
    public void firstLaunchReachesDashboardWithHome() {
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(SplashActivity.class.getName(), launch.getComponent().getClassName());
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, launch).setup().get();
        // This is the intent the splash started; the last test shows it returns null once nothing
        // further was started.
        Intent next = AppRun.nextStarted();
        assertEquals(DashboardActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());

        DashboardActivity dashboard = AppRun.start(DashboardActivity.class, next);
        assertEquals(R.id.navigation_home, destination(dashboard));
        Fragment host = dashboard.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer);
        assertTrue(host.getChildFragmentManager().getPrimaryNavigationFragment() instanceof HomeFragment);
        assertFalse(reviewDialogShown(dashboard));
        // The first launch only records itself, and that flag is what makes the next launch a
        // later one.
        assertTrue(prefs.getBoolean("IS_SECOND_TIME_APP_LAUNCHED", false));
    }

    /** A later launch shows the review dialog once; its confirm runs the Play review flow; a third launch doesn't. */
    @Test
    public void laterLaunchShowsReviewDialogOnce() {
        dashboard();
        DashboardActivity second = dashboard();
        assertTrue(reviewDialogShown(second));
        assertTrue(prefs.getBoolean("IS_REVIEW_DIALOG_SHOWN", false));
        // The request time is stored as epoch milliseconds, the same unit the fifteen-day test
        // below seeds.
        assertTrue(prefs.getLong("LAST_REVIEW_REQUEST_TIME", 0) > 0);

        ReviewDialogFragment dialog = (ReviewDialogFragment) second.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof ReviewDialogFragment).findFirst().get();
        dialog.getDialog().findViewById(R.id.button_confirm).performClick();
        // Runs the click's queued work so the dialog is dismissed and the review flow has logged
        // before the count is taken.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isAdded());
        assertEquals(1, reviewFlowsLaunched());

        assertFalse(reviewDialogShown(dashboard()));
        // The count is still one: the third launch neither shows the dialog nor starts another
        // flow.
        assertEquals(1, reviewFlowsLaunched());
    }

    /** Once the dialog was shown, a launch 15 days after the last request asks for a Play review without it. */
    @Test
    public void reviewRequestedAgainAfterFifteenDays() {
        prefs.edit().putBoolean("IS_SECOND_TIME_APP_LAUNCHED", true).putBoolean("IS_REVIEW_DIALOG_SHOWN", true)
                .putLong("LAST_REVIEW_REQUEST_TIME", System.currentTimeMillis() - TimeUnit.DAYS.toMillis(15) - 1000).commit();
        DashboardActivity dashboard = dashboard();
        assertFalse(reviewDialogShown(dashboard));
        assertEquals(1, reviewFlowsLaunched());
    }

    private static long reviewFlowsLaunched() {
        // Only lines logged under the ReviewManager tag that contain "launched" are counted.
        return ShadowLog.getLogsForTag("ReviewManager").stream().filter(l -> l.msg.contains("launched")).count();
    }

    /** Back on another tab goes up to Home; back on Home finishes the dashboard. */
    @Test
    public void backGoesUpThenFinishes() {
        DashboardActivity dashboard = dashboard();
        dashboard.binding.bottomBar.setSelectedItemId(R.id.navigation_news);
        // The condition never holds, so only the 500 ms limit ends this settling, which gives the
        // tab switch time to navigate.
        AppRun.settleUntil(() -> false, 500);
        assertEquals(R.id.navigation_news, destination(dashboard));

        dashboard.onBackPressed();
        // The first back press is handled by navigation: it goes up from News to Home without
        // finishing the activity.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(R.id.navigation_home, destination(dashboard));
        assertFalse(dashboard.isFinishing());

        dashboard.onBackPressed();
        assertTrue(dashboard.isFinishing());
    }

    /** On a later launch the splash asks for the app-open ad; its "no fill" opens the dashboard once, before the timeout. */
    @Test
    public void laterLaunchSplashTriesAppOpenAdThenOpensDashboard() {
        // Marks the first launch as done so the splash takes the later-launch path and asks for
        // the ad.
        prefs.edit().putBoolean("IS_SECOND_TIME_APP_LAUNCHED", true).commit();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class,
                app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())).setup().get();
        // setup() ran the main looper without moving its clock: the ad's "no fill" opened the dashboard, not the timer.
        assertEquals(DashboardActivity.class.getName(), AppRun.nextStarted().getComponent().getClassName());
        assertTrue(splash.isFinishing());
        // Moves the main looper's clock 5 seconds so any pending timer would run; the null below
        // shows that nothing more is started.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertNull(AppRun.nextStarted());
    }
}
