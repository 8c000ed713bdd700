package com.fenlavik.cricketscores.ui.points.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.fenlavik.cricketscores.R;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.greedygame.core.adview.general.GGAdview;
import com.greedygame.core.interstitial.general.GGInterstitialAd;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.Gson;

import org.json.JSONObject;

import app.network.AppUtils;
import app.core.JsonUtils;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import app.ui.review.ViewActionListener;
import app.analytics.AdAnalyticsTracker;
import app.matches.ActivityPointsTableBinding;
import adview.AdViewListener;
import interstitial.InterstitialListener;
import aderror.AdError;
import pointstable.GroupedPointsTableFragment;
import app.base.BaseActivity;
import androidx.viewbinding.ViewBindings;

/**
 * Hosts the grouped points table fragment, a banner ad and an optional exit interstitial. Remote
 * config keys turn each ad on or off.
 */
public final class PointsTableActivity extends BaseActivity {
    public static final int DEFAULT_INT = 0;

    public ActivityPointsTableBinding binding;
    public GGInterstitialAd exitInterstitialAd;
    public final BannerAdListener bannerAdListener = new PointsTableActivity.BannerAdListener();
    public final InterstitialAdListener interstitialAdListener = new PointsTableActivity.InterstitialAdListener();

    /**
     * Back finishes immediately unless the exit interstitial exists and reports true. In that case
     * finish is not called here; InterstitialAdListener.onAdDismissed closes the activity instead.
     */
    @Override
    public void onBackPressed() {
        boolean isExitInterstitialAdAvailable = false;
        if (exitInterstitialAd != null) {
            isExitInterstitialAdAvailable = exitInterstitialAd.a();
        }

        if (isExitInterstitialAdAvailable) {
            GGInterstitialAd interstitialAd = exitInterstitialAd;
            if (interstitialAd != null) {
                interstitialAd.t.m(this);
            }
        } else {
            finish();
        }
    }

    @Override
    public void setupListeners() {
        ActivityPointsTableBinding currentBinding = binding;
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        } else {
            ((AppCompatImageView) currentBinding.imageViewBack).setOnClickListener(new ViewActionListener(this));
        }
    }

    @Override
    public void setupViews() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The whole body is wrapped so checked exceptions, such as JSONException when "unit_id" is
        // missing, are rethrown unchanged through sneakyThrow. A bad ad config therefore fails
        // activity creation.
        try {
            super.onCreate(savedInstanceState);
            View view = getLayoutInflater().inflate(R.layout.activity_points_table, null, false);
            // id tracks the view being looked up, so the final exception names the first missing
            // child. For fragmentContainer it is set only in the else branch below.
            int id = R.id.adView;
            GGAdview adView = (GGAdview) ViewBindings.findChildViewById(view, R.id.adView);
            if (adView != null) {
                FrameLayout fragmentContainer = (FrameLayout) ViewBindings.findChildViewById(view, R.id.fragmentContainer);
                if (fragmentContainer != null) {
                    id = R.id.imageViewBack;
                    AppCompatImageView imageViewBack = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.imageViewBack);
                    if (imageViewBack != null) {
                        id = R.id.textViewTitle;
                        AppCompatTextView textViewTitle = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.textViewTitle);
                        if (textViewTitle != null) {
                            id = R.id.toolbar;
                            ConstraintLayout toolbar = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.toolbar);
                            if (toolbar != null) {
                                ConstraintLayout root = (ConstraintLayout) view;
                                binding = new ActivityPointsTableBinding(root, adView, fragmentContainer, imageViewBack, textViewTitle, toolbar);
                                setContentView(binding.getRoot());

                                // The exit interstitial is built only when the
                                // "exitInterstitialAd" config has is_visible true. Otherwise
                                // exitInterstitialAd stays null and back always finishes at once.
                                if (JsonUtils.getJsonBoolean(FirebaseRemoteConfig.getInstance().getString("exitInterstitialAd"), "is_visible")) {
                                    String exitAdConfig = FirebaseRemoteConfig.getInstance().getString("exitInterstitialAd");
                                    String exitUnitId = new JSONObject(exitAdConfig).getString("unit_id");
                                    exitInterstitialAd = new GGInterstitialAd(this, exitUnitId);
                                    GGInterstitialAd interstitialAd = exitInterstitialAd;
                                    if (interstitialAd != null) {
                                        // The listener is registered before loading starts.
                                        interstitialAd.d(interstitialAdListener);
                                    }

                                    GGInterstitialAd loadingAd = exitInterstitialAd;
                                    if (loadingAd != null) {
                                        loadingAd.t.h();
                                    }
                                }

                                ActivityPointsTableBinding currentBinding = binding;
                                if (currentBinding == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                FragmentManager fragmentManager = getSupportFragmentManager();
                                FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                                fragmentTransaction.replace(R.id.fragmentContainer, GroupedPointsTableFragment.newInstance("icc_wc_t20_2021"));
                                fragmentTransaction.commit();

                                FirebaseRemoteConfig configProvider = FirebaseRemoteConfig.getInstance();
                                // The banner gets its unit id and listener only when
                                // "pointsTableAd" is enabled. Otherwise the view is hidden and
                                // never given a listener.
                                if (JsonUtils.getJsonBoolean(configProvider.getString("pointsTableAd"), "is_visible")) {
                                    GGAdview bannerView = (GGAdview) currentBinding.adView;
                                    String bannerAdConfig = configProvider.getString("pointsTableAd");
                                    String bannerUnitId = new JSONObject(bannerAdConfig).getString("unit_id");
                                    Intrinsics.checkNotNullExpressionValue(bannerUnitId, "jsonData.getString(UNIT_ID)");
                                    bannerView.setUnitId(bannerUnitId);
                                    ((GGAdview) currentBinding.adView).m(bannerAdListener);
                                } else {
                                    GGAdview bannerView = (GGAdview) currentBinding.adView;
                                    Intrinsics.checkNotNullExpressionValue(bannerView, "adView");
                                    AppUtils.hide(bannerView);
                                }
                                return;
                            }
                        }
                    }
                } else {
                    id = R.id.fragmentContainer;
                }
            }
            String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(id));
            throw new NullPointerException(message);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * The interstitial exists only when the config enabled it, hence the null check.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        GGInterstitialAd interstitialAd = exitInterstitialAd;
        if (interstitialAd != null) {
            interstitialAd.t.a();
        }
    }

    // Rethrows any throwable, including checked ones, without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is erased to Throwable, so this cast is never checked at runtime and the original
        // throwable propagates as is. The declared return type only lets callers write "throw
        // sneakyThrow(...)".
        throw (T) thrown;
    }

    private final class BannerAdListener implements AdViewListener {

        @Override
        public void onAdClicked() {

        }

        @Override
        public void onAdClosed() {
        }

        /**
         * A failed banner load hides the view. It logs "pointsTableAdFailed" with the error text
         * and the app version.
         */
        @Override
        public void onAdFailedToLoad(AdError error) {
            Intrinsics.checkNotNullParameter(error, "p0");
            ActivityPointsTableBinding currentBinding = binding;
            if (currentBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            GGAdview adView = (GGAdview) currentBinding.adView;
            Intrinsics.checkNotNullExpressionValue(adView, "binding.adView");
            Gson options = AppUtils.gson;
            adView.setVisibility(View.GONE);
            AdAnalyticsTracker tracker = AdAnalyticsTracker.INSTANCE;
            String reason = error.toString();
            Intrinsics.checkNotNullParameter(reason, "adFailedReason");
            FirebaseAnalytics firebaseAnalytics = AdAnalyticsTracker.analytics;
            Bundle params = new Bundle();
            params.putString("ad_failed_reason", reason);
            String version = AdAnalyticsTracker.version;
            Intrinsics.checkNotNullParameter(version, "value");
            params.putString("app_version", version);
            firebaseAnalytics.logEvent("pointsTableAdFailed", params);
        }

        /**
         * A loaded banner becomes visible and logs "pointsTableAdShown" with the app version.
         */
        @Override
        public void onAdLoaded() {
            ActivityPointsTableBinding currentBinding = binding;
            if (currentBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            GGAdview adView = (GGAdview) currentBinding.adView;
            Intrinsics.checkNotNullExpressionValue(adView, "binding.adView");
            Gson options = AppUtils.gson;
            adView.setVisibility(View.VISIBLE);
            AdAnalyticsTracker tracker = AdAnalyticsTracker.INSTANCE;
            FirebaseAnalytics firebaseAnalytics = AdAnalyticsTracker.analytics;
            Bundle params = new Bundle();
            String version = AdAnalyticsTracker.version;
            Intrinsics.checkNotNullParameter(version, "value");
            params.putString("app_version", version);
            firebaseAnalytics.logEvent("pointsTableAdShown", params);
        }

        @Override
        public void onAdOpened() {

        }
    }

    private final class InterstitialAdListener implements InterstitialListener {

        @Override
        public void onAdImpression() {
        }

        /**
         * Dismissing the exit interstitial finishes the activity, completing the back press that
         * onBackPressed deferred.
         */
        @Override
        public void onAdDismissed() {
            finish();
        }

        /**
         * A show failure is logged and finishes the activity, completing the deferred back press.
         */
        @Override
        public void onAdFailedToShow(AdError error) {
            Intrinsics.checkNotNullParameter(error, "p0");
            AdAnalyticsTracker tracker = AdAnalyticsTracker.INSTANCE;
            AdAnalyticsTracker.logExitInterstitialFailed(error.toString());
            finish();
        }

        @Override
        public void onAdShown() {
            AdAnalyticsTracker tracker = AdAnalyticsTracker.INSTANCE;
            AdAnalyticsTracker.logExitInterstitialShown();
        }

        @Override
        public void onAdCompleted() {
        }
    }
}
