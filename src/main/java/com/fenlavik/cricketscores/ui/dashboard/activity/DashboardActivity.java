/*
 * Hosts the main navigation screen. onCreate inflates the dashboard layout by hand, subscribes to
 * the messaging topic and posts a DashboardRunnable. It then decides whether to show the review
 * dialog or request a review, using flags and a timestamp kept in ReviewPrefs. The AppReviewHelper
 * comes from Koin through a synchronized lazy built in the constructor, so it is created on the
 * first getValue call in onCreate, with this activity as its parameter. Back presses finish the
 * activity on the home destination and navigate up elsewhere.
 */
package com.fenlavik.cricketscores.ui.dashboard.activity;

import app.ui.review.ReviewDialogFragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.TaskStackBuilder;
import androidx.fragment.app.FragmentContainerView;
import androidx.fragment.app.FragmentManager;
import androidx.navigation.NavController;
import androidx.navigation.NavDeepLinkRequest;
import androidx.navigation.NavDestination;
import androidx.navigation.NavGraph;
import androidx.navigation.Navigation;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.firebase.messaging.FirebaseMessaging;

import java.util.ArrayDeque;
import java.util.Iterator;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.koin.core.parameter.ParametersHolder;

import app.network.AppReviewHelper;
import app.network.ReviewPrefs;

import databinding.ActivityDashboardBinding;

import app.base.BaseActivity;

public final class DashboardActivity extends BaseActivity {
    public static final int DEFAULT_VALUE = 0;

    public ActivityDashboardBinding binding;
    /**
     * Holds the AppReviewHelper, resolved once on first access and reused after that.
     */
    public final Lazy ratingPromptLazy;

    public DashboardActivity() {
        // Builds the Koin parameter holder containing this activity, which is handed to the
        // helper's definition when it is resolved.
        final class ParametersFactory extends Lambda implements Function0 {
            @Override
            public ParametersHolder invoke() {
                Object[] parameters = new Object[]{DashboardActivity.this};
                Intrinsics.checkNotNullParameter(parameters, "parameters");
                return new ParametersHolder(ArraysKt.toMutableList(parameters));
            }
            public ParametersFactory() {
                super(0);
            }
        }

        ParametersFactory parametersFactory = new ParametersFactory();
        // SYNCHRONIZED makes concurrent first reads share a single resolved instance.
        ratingPromptLazy = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new ComponentInjector(this, null, parametersFactory));
    }

    @Override
    public void setupViews() {
    }

    @Override
    public void setupListeners() {
    }

    @Override
    public void onBackPressed() {
        // atHome stays 1 only when the current destination is the home destination.
        int atHome = 1;
        // The controller is found from the fragment container, so binding must already have been
        // set by onCreate.
        NavController navController = Navigation.findNavController(binding.fragmentContainer);
        NavDestination navDestination = navController.getCurrentDestination();
        if (navDestination == null || navDestination.getId() != com.fenlavik.cricketscores.R.id.navigation_home) {
            atHome = 0;
        }
        if (atHome != 0) {
            finish();
        } else {
            // Same as the inlined up navigation: a lone destination relaunches its parent graph
            // through a deep link task stack, otherwise the back stack is popped.
            navController.navigateUp();
        }
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Inflates without a parent; setContentView attaches the root afterwards.
        View root = getLayoutInflater().inflate(com.fenlavik.cricketscores.R.layout.activity_dashboard, null, false);
        // i tracks the id being checked, so the exception at the end names the first view that was
        // not found.
        int i = com.fenlavik.cricketscores.R.id.bottomBar;
        BottomNavigationView bottomBar = (BottomNavigationView) ViewBindings.findChildViewById(root, com.fenlavik.cricketscores.R.id.bottomBar);
        if (bottomBar != null) {
            i = com.fenlavik.cricketscores.R.id.fragmentContainer;
            FragmentContainerView fragmentContainer = (FragmentContainerView) ViewBindings.findChildViewById(root, com.fenlavik.cricketscores.R.id.fragmentContainer);
            if (fragmentContainer != null) {

                binding = new ActivityDashboardBinding((ConstraintLayout) root,bottomBar, fragmentContainer);
                setContentView(binding.getRoot());

                // Subscribe to the "all" topic
                FirebaseMessaging.getInstance().subscribeToTopic("all");

                // post queues the runnable to run later on the main thread, not during onCreate.
                binding.fragmentContainer.post(new DashboardRunnable(this));
                // Review prompt: show the dialog once on a later launch, otherwise request a review 15 days after the last request
                AppReviewHelper appReviewHelper = (AppReviewHelper) ratingPromptLazy.getValue();
                FragmentManager fragmentManager = getSupportFragmentManager();
                Intrinsics.checkNotNullExpressionValue(fragmentManager, "supportFragmentManager");
                // The helper must be non-null before its prefs are read.
                Objects.requireNonNull(appReviewHelper);
                Intrinsics.checkNotNullParameter(fragmentManager, "fragmentManager");

                ReviewPrefs reviewPrefs = appReviewHelper.getReviewPrefs();
                ReviewPrefs shownPrefs;
                // Both flags default to false. The dialog can therefore only show on a launch
                // after the one that set keyIsSecondTimeLaunch, and only if it has not been marked
                // shown.
                boolean showReviewDialog = reviewPrefs.sharedPreferences.getBoolean(reviewPrefs.keyIsSecondTimeLaunch, false)
                        && !(shownPrefs = appReviewHelper.getReviewPrefs()).sharedPreferences.getBoolean(shownPrefs.keyReviewDialogShown, false);

                if (showReviewDialog) {
                    ReviewPrefs reviewPrefs2 = appReviewHelper.getReviewPrefs();
                    SharedPreferences.Editor edit = reviewPrefs2.sharedPreferences.edit();
                    // Marked shown before opening the dialog, so later launches skip this branch.
                    edit.putBoolean(reviewPrefs2.keyReviewDialogShown, true);
                    edit.apply();
                    ReviewDialogFragment reviewDialogFragment = appReviewHelper.reviewSheet;
                    reviewDialogFragment.show(fragmentManager, reviewDialogFragment.getTag());
                    // Recording the time here starts the 15-day wait before the interval check can
                    // request a review.
                    appReviewHelper.updateLastRequestTime();
                } else {
                    ReviewPrefs reviewPrefs3 = appReviewHelper.getReviewPrefs();
                    boolean reviewDue = true;
                    // A missing timestamp reads as 0, and 0 never counts as due.
                    long lastRequestTime = reviewPrefs3.sharedPreferences.getLong(reviewPrefs3.keyLastReviewRequestTime, 0L);

                    long reviewInterval = TimeUnit.DAYS.toMillis(15L); // 15 days interval

                    long nextReviewRequestTime = lastRequestTime + reviewInterval;
                    long currentTime = System.currentTimeMillis();
                    // Due only if a request was recorded and 15 days have passed. For example, a
                    // last time of 1,000,000 ms plus 1,296,000,000 ms gives 1,297,000,000 ms, so a
                    // current time of 1,296,999,999 skips and 1,297,000,000 requests.
                    if (!(lastRequestTime > 0 && currentTime >= nextReviewRequestTime)) {
                        reviewDue = false;
                    }
                    if (reviewDue) {
                        appReviewHelper.requestReview();
                    }
                }
                ReviewPrefs reviewPrefs4 = appReviewHelper.getReviewPrefs();
                SharedPreferences.Editor edit2 = reviewPrefs4.sharedPreferences.edit();
                // Set on every successful onCreate. The first launch never prompts, and each later
                // launch takes either the dialog path or the interval path.
                edit2.putBoolean(reviewPrefs4.keyIsSecondTimeLaunch, true);
                // apply writes to disk asynchronously, while the in-memory value is visible to
                // later reads at once.
                edit2.apply();
                return;
            }
        }
        // Reached only when a required child view is missing; the resource name identifies which
        // one.
        String missingId = root.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));

    }
}
