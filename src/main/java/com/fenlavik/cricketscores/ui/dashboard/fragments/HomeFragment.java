/*
 * Runs the home screen. It inflates the layout into a binding, then wires a tabbed, paginated
 * match list, a horizontal pager of live-match pages with dot indicators, a date range picker and
 * a points-table shortcut to one AllMatchesViewModel that is obtained lazily through Koin.
 * Choosing a tab stores a match type on the view model and reloads page 1, and scrolling near the
 * end asks for later pages. Tapping a match stores it as selectedMatch and sets socketState to
 * true, and the observers attached in setUpObservers react to those values. An interstitial ad is
 * loaded when the view is created and again on resume, and closing it opens details for the
 * selected match. A local broadcast receiver, active only between onResume and onPause, refetches
 * live matches.
 */
package com.fenlavik.cricketscores.ui.dashboard.fragments;

import app.ui.review.ViewActionListener;

import app.matchlist.MatchListAdapter;

import ads.AdError;
import ads.InterstitialListener;

import app.analytics.AdAnalyticsTracker;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.MarginPageTransformer;
import androidx.viewpager2.widget.ViewPager2;

import app.base.BaseFragment;

import com.fenlavik.cricketscores.R;
import com.fenlavik.cricketscores.model.MatchListsResultModel;
import com.fenlavik.cricketscores.model.MatchType;
import com.fenlavik.cricketscores.ui.details.activity.MatchDetailsActivity;
import com.fenlavik.cricketscores.ui.points.activity.PointsTableActivity;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.datepicker.MaterialDatePicker;
import com.google.android.material.tabs.TabLayout;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.greedygame.core.interstitial.general.GGInterstitialAd;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import app.matches.FailureLayoutBinding;
import databinding.FragmentHomeBinding;

import app.core.BundleUtils;
import app.core.JsonUtils;

import org.koin.androidx.viewmodel.ext.android.ViewModelStoreOwnerExtKt;

import java.util.ArrayList;
import java.util.Objects;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import app.loading.LoadingLayoutBinding;

import kotlin.LazyKt;

import datepicker.AllMatchesObserver;
import datepicker.DateSelectionListener;
import datepicker.HomeFeedObserver;

import org.json.JSONObject;

import app.pager.FragmentListAdapter;


import app.network.AppUtils;
import app.network.EndlessScrollListener;

import matches.viewmodel.AllMatchesViewModel;

public final class HomeFragment extends BaseFragment implements View.OnClickListener {
    public static final int DEFAULT_POSITION = 0;

    /**
     * Created in the constructor and attached to each new ad in loadScreenOpenAd, so every ad
     * built by this fragment reports to the same callbacks, and closing any of them leads to
     * openSelectedMatchDetails.
     */
    public final InterstitialListener screenOpenAdCallback;
    /**
     * Pages shown by the live-matches pager; onViewCreated builds the pager adapter over this
     * list, and setupPagerIndicators sizes the dot array from its current size.
     */
    public ArrayList<Fragment> liveMatches = new ArrayList<>();
    /**
     * Starts as an empty array because liveMatches is empty when the fragment is constructed;
     * setupPagerIndicators replaces it with one slot per page.
     */
    public ImageView[] indicatorViews = new ImageView[liveMatches.size()];

    public final ViewPager2.OnPageChangeCallback pageChangeCallback = new ViewPager2.OnPageChangeCallback() {
        @Override
        public void onPageSelected(int i) {
            // Resets every dot to the unselected image, then marks only the dot for page i.
            // Example: with 3 dots and i = 1, dots 0 and 2 become unselected and dot 1 selected.
            // Index i must fall inside indicatorViews, whose size setupPagerIndicators takes from
            // liveMatches.
            int length = HomeFragment.this.indicatorViews.length - 1;
            if (length >= 0) {
                int i2 = 0;
                // Walks indices 0 through length inclusive; when the array is empty length is -1
                // and the loop is skipped entirely.
                while (true) {
                    int i3 = i2 + 1;
                    ImageView imageView = HomeFragment.this.indicatorViews[i2];
                    if (imageView != null) {
                        imageView.setImageResource(R.drawable.vp_indicator_unselected);
                    }
                    if (i3 > length) {
                        break;
                    }
                    i2 = i3;
                }
            }
            ImageView imageView2 = HomeFragment.this.indicatorViews[i];
            if (imageView2 != null) {
                imageView2.setImageResource(R.drawable.vp_indicator_selected);
            }
        }
    };
    public final String TAG = "HomeFragment";

    /**
     * Selection and reselection both call handleTabSelected, so tapping the current tab again
     * reloads its list from page 1.
     */
    public final TabLayout.OnTabSelectedListener tabSelectedListener = new TabLayout.OnTabSelectedListener() {
        @Override
        public void onTabUnselected(TabLayout.Tab tab) {
        }

        @Override
        public void onTabSelected(TabLayout.Tab tab) {
            HomeFragment.handleTabSelected(HomeFragment.this, tab);
        }

        @Override
        public void onTabReselected(TabLayout.Tab tab) {
            HomeFragment.handleTabSelected(HomeFragment.this, tab);
        }
    };

    public final BroadcastReceiver liveMatchStartedReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Fires on the "LIVE_MATCH_STARTED" local broadcast and only asks the view model to
            // refetch live matches; the intent's extras are not read.
            Intrinsics.checkNotNullParameter(intent, "intent");
            Log.d(HomeFragment.this.TAG, "Got message");
            HomeFragment.this.getViewModel().fetchLiveMatches();
        }
    };

    /**
     * Assigned in onCreateView; the methods that read it throw Kotlin's uninitialized-property
     * exception if it is still null.
     */
    public FragmentHomeBinding binding;
    public FragmentListAdapter liveMatchesPagerAdapter;
    public MatchListAdapter matchesAdapter;
    public LinearLayoutManager layoutManager;
    public EndlessScrollListener paginationScrollListener;
    /**
     * Synchronized lazy: the Koin lookup runs on the first getViewModel call, and later calls get
     * the same instance.
     */
    public final Lazy viewModel$delegate;
    /**
     * Null until loadScreenOpenAd builds an ad, and set back to null there if the fragment has no
     * context at that moment.
     */
    public GGInterstitialAd screenOpenAd;

    /**
     * Maps the tab position to a match type: 0 gives ALL, 1 gives UPCOMING, and any other position
     * or a null tab gives ENDED. Each branch logs its own analytics event with the current time
     * and the app version. It then stores the type on the view model and reloads page 1, using
     * loadUpcomingMatches for UPCOMING and loadMatches for the rest. Example: position 2 logs
     * "endedMatchesClicked", sets ENDED and calls loadMatches(1).
     */
    public static final void handleTabSelected(HomeFragment homeFragment, TabLayout.Tab tab) {
        MatchType matchType;
        Integer num = tab == null ? null : tab.getPosition();
        if (num == null || num.intValue() != 0) {
            if (num == null || num.intValue() != 1) {
                FirebaseAnalytics firebaseAnalytics = AdAnalyticsTracker.analytics;
                Bundle bundle = new Bundle();
                bundle.putLong("time", System.currentTimeMillis());
                String appVersion = AdAnalyticsTracker.version;
                BundleUtils.putValidatedString("app_version", "key", appVersion, "value", bundle, "app_version", appVersion);
                firebaseAnalytics.logEvent("endedMatchesClicked", bundle);
                matchType = MatchType.ENDED;
            } else {
                FirebaseAnalytics firebaseAnalytics = AdAnalyticsTracker.analytics;
                Bundle bundle = new Bundle();
                bundle.putLong("time", System.currentTimeMillis());
                String appVersion = AdAnalyticsTracker.version;
                BundleUtils.putValidatedString("app_version", "key", appVersion, "value", bundle, "app_version", appVersion);
                firebaseAnalytics.logEvent("upcomingMatchesClicked", bundle);
                matchType = MatchType.UPCOMING;
            }
        } else {
            FirebaseAnalytics firebaseAnalytics = AdAnalyticsTracker.analytics;
            Bundle bundle = new Bundle();
            bundle.putLong("time", System.currentTimeMillis());
            String appVersion = AdAnalyticsTracker.version;
            BundleUtils.putValidatedString("app_version", "key", appVersion, "value", bundle, "app_version", appVersion);
            firebaseAnalytics.logEvent("allMatchesClicked", bundle);
            matchType = MatchType.ALL;
        }
        AllMatchesViewModel viewModel = homeFragment.getViewModel();
        Objects.requireNonNull(viewModel);
        Intrinsics.checkNotNullParameter(matchType, "matchType");
        viewModel.matchType = matchType;
        if (matchType == MatchType.UPCOMING) {
            viewModel.loadUpcomingMatches(1);
        } else {
            viewModel.loadMatches(1);
        }
    }

    public HomeFragment() {
        // Ad callbacks: load, show and failure only log analytics events, and close hands off to
        // match navigation.
        InterstitialListener interstitialListener = new InterstitialListener() {
            @Override
            public void onAdClicked() {
            }

            @Override
            public void onAdClosed() {
                // Navigation to the details screen waits until the ad is dismissed, so the ad is
                // never covered by the new activity.
                HomeFragment.this.openSelectedMatchDetails();
            }

            @Override
            public void onAdLoaded() {
                FirebaseAnalytics firebaseAnalytics = AdAnalyticsTracker.analytics;
                Bundle bundle = new Bundle();
                String appVersion = AdAnalyticsTracker.version;
                BundleUtils.putValidatedString("app_version", "key", appVersion, "value", bundle, "app_version", appVersion);
                firebaseAnalytics.logEvent("screenOpenAdLoaded", bundle);
            }

            @Override
            public void onAdLoadFailed(AdError cause) {
                Intrinsics.checkNotNullParameter(cause, "cause");
                // The error's string form is logged under "ad_failed_reason" together with the app
                // version.
                String adFailedReason = cause.toString();
                Intrinsics.checkNotNullParameter(adFailedReason, "adFailedReason");
                FirebaseAnalytics firebaseAnalytics = AdAnalyticsTracker.analytics;
                Bundle bundle = new Bundle();
                Intrinsics.checkNotNullParameter("ad_failed_reason", "key");
                Intrinsics.checkNotNullParameter(adFailedReason, "value");
                bundle.putString("ad_failed_reason", adFailedReason);
                String appVersion = AdAnalyticsTracker.version;
                BundleUtils.putValidatedString("app_version", "key", appVersion, "value", bundle, "app_version", appVersion);
                firebaseAnalytics.logEvent("screenOpenAdFailed", bundle);
            }

            @Override
            public void onAdOpened() {
                FirebaseAnalytics firebaseAnalytics = AdAnalyticsTracker.analytics;
                Bundle bundle = new Bundle();
                String appVersion = AdAnalyticsTracker.version;
                BundleUtils.putValidatedString("app_version", "key", appVersion, "value", bundle, "app_version", appVersion);
                firebaseAnalytics.logEvent("screenOpenAdShown", bundle);
            }
        };
        this.screenOpenAdCallback = interstitialListener;
        this.viewModel$delegate = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new Function0<Object>() {
            @Override
            public Object invoke() {
                return ViewModelStoreOwnerExtKt.getViewModel(HomeFragment.this, null, Reflection.getOrCreateKotlinClass(AllMatchesViewModel.class), null);
            }
        });
    }

    public final AllMatchesViewModel getViewModel() {
        return (AllMatchesViewModel) this.viewModel$delegate.getValue();
    }

    /**
     * Acts only when there is no ad yet or the existing ad's a() check returns false. It reads the
     * "screenOpenAd" remote-config JSON and continues only when its is_visible flag is true, then
     * builds an ad with that JSON's unit_id while the fragment has a context. Any exception,
     * including a JSONException from malformed config, is rethrown unchanged through sneakyThrow.
     * It is called from both onViewCreated and onResume.
     */
    public final void loadScreenOpenAd() {
        try {
            GGInterstitialAd currentAd = this.screenOpenAd;
            if (currentAd == null || !currentAd.a()) {
                FirebaseRemoteConfig configProvider = FirebaseRemoteConfig.getInstance();
                if (JsonUtils.getJsonBoolean(configProvider.getString("screenOpenAd"), "is_visible")) {
                    Context context = getContext();
                    GGInterstitialAd ad;
                    // A detached fragment gets a null ad here, so the method stores null and
                    // returns before any loading.
                    if (context == null) {
                        ad = null;
                    } else {
                        String adConfigJson = configProvider.getString("screenOpenAd");
                        String unitId = new JSONObject(adConfigJson).getString("unit_id");
                        ad = new GGInterstitialAd(context, unitId);
                    }
                    // Stored even when null, so an earlier ad reference is replaced whenever this
                    // branch runs.
                    this.screenOpenAd = ad;
                    if (ad != null) {
                        ad.d(this.screenOpenAdCallback);
                    }
                    GGInterstitialAd gGInterstitialAd2 = this.screenOpenAd;
                    if (gGInterstitialAd2 == null) {
                        return;
                    }
                    gGInterstitialAd2.t.h();
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View inflate = inflater.inflate(R.layout.fragment_home, viewGroup, false);
        int i = R.id.appIconImageView;
        AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(inflate, i);
        if (appCompatImageView != null) {
            i = R.id.dateSelectionIndicator;
            View findChildViewById = ViewBindings.findChildViewById(inflate, i);
            if (findChildViewById != null) {
                i = R.id.failureLayout;
                View findChildViewById2 = ViewBindings.findChildViewById(inflate, i);
                if (findChildViewById2 != null) {
                    // The failure and loading sections are included layouts, so they are wrapped
                    // in their own bindings rather than kept as plain views.
                    FailureLayoutBinding failureLayoutBinding = FailureLayoutBinding.bind(findChildViewById2);
                    i = R.id.imageViewIcon;
                    AppCompatImageView appCompatImageView2 = (AppCompatImageView) ViewBindings.findChildViewById(inflate, i);
                    if (appCompatImageView2 != null) {
                        i = R.id.iplTagCardView;
                        MaterialCardView materialCardView = (MaterialCardView) ViewBindings.findChildViewById(inflate, i);
                        if (materialCardView != null) {
                            i = R.id.liveMatchesProgressBar;
                            ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(inflate, i);
                            if (progressBar != null) {
                                i = R.id.liveMatchesViewPager;
                                ViewPager2 viewPager2 = (ViewPager2) ViewBindings.findChildViewById(inflate, i);
                                if (viewPager2 != null) {
                                    i = R.id.loadingLayout;
                                    View findChildViewById3 = ViewBindings.findChildViewById(inflate, i);
                                    if (findChildViewById3 != null) {
                                        LoadingLayoutBinding loadingLayoutBinding = LoadingLayoutBinding.bind(findChildViewById3);
                                        i = R.id.matchesTab;
                                        TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(inflate, i);
                                        if (tabLayout != null) {
                                            i = R.id.pagerIndicators;
                                            LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(inflate, i);
                                            if (linearLayout != null) {
                                                i = R.id.recyclerViewAllMatches;
                                                RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(inflate, i);
                                                if (recyclerView != null) {
                                                    i = R.id.swipeToRefreshLayout;
                                                    SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) ViewBindings.findChildViewById(inflate, i);
                                                    if (swipeRefreshLayout != null) {
                                                        i = R.id.textViewTitle;
                                                        AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(inflate, i);
                                                        if (appCompatTextView != null) {
                                                            i = R.id.toolbar_home;
                                                            AppBarLayout appBarLayout = (AppBarLayout) ViewBindings.findChildViewById(inflate, i);
                                                            if (appBarLayout != null) {
                                                                ConstraintLayout root = (ConstraintLayout) inflate;
                                                                // Arguments must follow the field order of
                                                                // FragmentHomeBinding's constructor; swapping two
                                                                // views of the same type would go unnoticed.
                                                                this.binding = new FragmentHomeBinding(root, appCompatImageView, findChildViewById, failureLayoutBinding, appCompatImageView2, materialCardView, progressBar, viewPager2, loadingLayoutBinding, tabLayout, linearLayout, recyclerView, swipeRefreshLayout, appCompatTextView, appBarLayout);
                                                                Intrinsics.checkNotNullExpressionValue(root, "binding.root");
                                                                return root;
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public void onPause() {
        // The receiver is unregistered while the fragment is paused, so live-match broadcasts that
        // arrive in the background are ignored until onResume registers it again.
        GGInterstitialAd gGInterstitialAd = this.screenOpenAd;
        if (gGInterstitialAd != null) {
            gGInterstitialAd.t.a();
        }
        Context context = getContext();
        if (context != null) {
            LocalBroadcastManager.getInstance(context).unregisterReceiver(this.liveMatchStartedReceiver);
        }
        // marks the lifecycle callback as handled, as the base implementation does
        super.onPause();
    }

    @Override
    public void onResume() {
        // Runs on every resume, but loadScreenOpenAd returns early unless there is no ad or the
        // existing ad fails its a() check.
        loadScreenOpenAd();
        Context context = getContext();
        if (context != null) {
            LocalBroadcastManager.getInstance(context).registerReceiver(this.liveMatchStartedReceiver, new IntentFilter("LIVE_MATCH_STARTED"));
        }
        // marks the lifecycle callback as handled, as the base implementation does
        super.onResume();
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        loadScreenOpenAd();
        this.matchesAdapter = new MatchListAdapter(new Function1<MatchListsResultModel.MatchListsResultModelItem, Unit>() {
            @Override
            public Unit invoke(MatchListsResultModel.MatchListsResultModelItem matchListsResultModelItem) {
                Intrinsics.checkNotNullParameter(matchListsResultModelItem, "matchListsResultModelItem");
                AllMatchesViewModel viewModel = HomeFragment.this.getViewModel();
                Objects.requireNonNull(viewModel);
                Intrinsics.checkNotNullParameter(matchListsResultModelItem, "matchDetailsModelToOpen");
                viewModel.selectedMatch = matchListsResultModelItem;
                viewModel.socketState.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            }
        });
        // The same layout manager instance must be given both to the scroll listener and to the
        // RecyclerView so the listener measures the list it is attached to.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        this.layoutManager = linearLayoutManager;
        this.paginationScrollListener = new EndlessScrollListener(linearLayoutManager) {
            @Override
            public int getVisibleThreshold() {
                // Asks for the next page once the user is within 10 items of the end of the list.
                return 10;
            }

            @Override
            public void loadNextPage(int page) {
                // Later pages always go through loadMatches, whichever tab is active.
                HomeFragment.this.getViewModel().loadMatches(page);
            }
        };
        FragmentHomeBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // AllMatchesObserver and HomeFeedObserver are each reused with different integer
        // arguments, here and in setUpObservers.
        binding.swipeToRefreshLayout.setOnRefreshListener(new AllMatchesObserver(this, 0));
        binding.recyclerViewAllMatches.setLayoutManager(this.layoutManager);
        binding.recyclerViewAllMatches.setAdapter(this.matchesAdapter);
        binding.recyclerViewAllMatches.addOnScrollListener(this.paginationScrollListener);
        TabLayout tabLayout = binding.matchesTab;
        TabLayout.OnTabSelectedListener tabSelectedListener = this.tabSelectedListener;
        tabLayout.addOnTabSelectedListener(tabSelectedListener);
        // Called after addOnTabSelectedListener so the listener receives this selection; if tab 0
        // is already selected, the reselect callback runs instead, which calls the same handler.
        binding.matchesTab.selectTab(binding.matchesTab.getTabAt(0), true);
        // Adds a 20-pixel gap between neighbouring live-match pages.
        binding.liveMatchesViewPager.setPageTransformer(new MarginPageTransformer(20));
        binding.liveMatchesViewPager.registerOnPageChangeCallback(this.pageChangeCallback);
        this.liveMatchesPagerAdapter = new FragmentListAdapter(this.liveMatches, this, 3);
        binding.liveMatchesViewPager.setOrientation(ViewPager2.ORIENTATION_HORIZONTAL);
        binding.liveMatchesViewPager.setAdapter(this.liveMatchesPagerAdapter);
        // Fetched after the pager adapter is attached, so results have an adapter to show them in.
        getViewModel().fetchLiveMatches();
    }

    @Override
    public void onClick(View view) {
        // A null view gives a null id, which matches neither branch and does nothing.
        Integer viewId = view == null ? null : Integer.valueOf(view.getId());
        if (viewId != null && viewId.intValue() == R.id.imageViewIcon) {
            // date range picker preset to the current filter range
            AllMatchesViewModel viewModel = getViewModel();
            Long startDate = viewModel.startDate;
            Long endDate = viewModel.endDate;
            MaterialDatePicker.Builder<androidx.core.util.Pair<Long, Long>> builder = MaterialDatePicker.Builder.dateRangePicker();
            builder.setTitleText(R.string.pick_date);
            // Both ends come straight from the view model, so the picker opens on the range
            // already in use.
            builder.setSelection(new androidx.core.util.Pair<>(startDate, endDate));
            MaterialDatePicker datePicker = builder.build();
            DateSelectionListener dateSelectionListener = new DateSelectionListener(datePicker, this);
            // Confirming goes to DateSelectionListener, which is given both the picker and this
            // fragment; cancelling goes to ViewActionListener.
            datePicker.addOnPositiveButtonClickListener(dateSelectionListener);
            ViewActionListener viewActionListener = new ViewActionListener(this);
            datePicker.addOnNegativeButtonClickListener(viewActionListener);
            // Shown through the child fragment manager, so the dialog belongs to this fragment
            // rather than the activity.
            datePicker.show(getChildFragmentManager(), datePicker.getTag());
            return;
        }
        if (viewId != null && viewId.intValue() == R.id.iplTagCardView) {
            Context context = getContext();
            // Opening the points table needs a context; a detached fragment ignores the tap.
            if (context == null) {
                return;
            }
            AppUtils.startActivityWith(context, PointsTableActivity.class, null, null, 6);
        }
    }

    /**
     * Starts MatchDetailsActivity with the selected match's id as the "MATCH_ID" extra. It does
     * nothing when no match has been selected or the fragment has no context. Its only caller in
     * this class is the ad's close callback.
     */
    public final void openSelectedMatchDetails() {
        // Captured as final so the intent-building function can read it after this method has
        // moved on.
        final MatchListsResultModel.MatchListsResultModelItem selectedMatch = getViewModel().selectedMatch;
        if (selectedMatch != null) {
            Context context = getContext();
            if (context == null) {
                return;
            }
            AppUtils.startActivityWith(context, MatchDetailsActivity.class, null, new Function1<Intent, Unit>() {
                @Override
                public Unit invoke(Intent intent) {
                    Intrinsics.checkNotNullParameter(intent, "$this$launchActivity");
                    intent.putExtra("MATCH_ID", selectedMatch.getMatchId());
                    return Unit.INSTANCE;
                }
            }, 2);
        }
    }

    @Override
    public void setUpObservers() {
        AllMatchesViewModel viewModel = getViewModel();
        viewModel.socketState.observe(getViewLifecycleOwner(), new HomeFeedObserver(this, 0));
        viewModel.matchesResult.observe(getViewLifecycleOwner(), new AllMatchesObserver(this, 1));
        viewModel.newsResult.observe(getViewLifecycleOwner(), new HomeFeedObserver(this, 1));
        getViewModel().typedMatchesResult.observe(getViewLifecycleOwner(), new AllMatchesObserver(this, 2));
        getViewModel().isLoading.observe(getViewLifecycleOwner(), new HomeFeedObserver(this, 2));
    }

    @Override
    public void setUpViews() {
        FragmentHomeBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding.iplTagCardView.setOnClickListener(this);
        binding.imageViewIcon.setOnClickListener(this);
    }

    public final void setupPagerIndicators() {
        // Rebuilds the dots from the current page list. It allocates a new array sized to
        // liveMatches, clears the container, and adds one ImageView per page with 10-pixel side
        // margins and the unselected image. Example: 2 pages give two dots, and the first is then
        // marked selected. Requires binding to be set.
        this.indicatorViews = new ImageView[this.liveMatches.size()];
        FragmentHomeBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Clearing first keeps old dots from piling up when the page list is rebuilt.
        binding.pagerIndicators.removeAllViews();
        int length = this.indicatorViews.length - 1;
        if (length >= 0) {
            int i = 0;
            while (true) {
                int i2 = i + 1;
                this.indicatorViews[i] = new ImageView(getContext());
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                layoutParams.setMargins(10, 0, 10, 0);
                ImageView imageView = this.indicatorViews[i];
                if (imageView != null) {
                    imageView.setLayoutParams(layoutParams);
                }
                ImageView imageView2 = this.indicatorViews[i];
                if (imageView2 != null) {
                    imageView2.setImageResource(R.drawable.vp_indicator_unselected);
                }
                binding.pagerIndicators.addView(this.indicatorViews[i]);
                // Raises the dot container above its siblings each time a dot is added, so the
                // dots draw over the pager.
                binding.pagerIndicators.bringToFront();
                if (i2 > length) {
                    break;
                } else {
                    i = i2;
                }
            }
        }
        // The first page starts selected, matching the pager's initial position 0; an empty pager
        // has no dot.
        ImageView imageView3 = this.indicatorViews.length == 0 ? null : this.indicatorViews[0];
        if (imageView3 == null) {
            return;
        }
        imageView3.setImageResource(R.drawable.vp_indicator_selected);
    }

    // rethrows checked exceptions such as JSONException unchanged
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable is thrown as is; the RuntimeException
        // return type only lets a caller write throw sneakyThrow(...), because the method never
        // returns.
        throw (T) thrown;
    }
}
