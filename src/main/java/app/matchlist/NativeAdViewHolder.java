/*
 * Base holder for match rows that can carry a native ad inside a card. loadNativeAd reads a
 * visibility flag from remote config JSON for the list's match type. It hides the card when the
 * flag is off or the row has no even position. Otherwise it builds a GGAdview with the next unit
 * id for that type and logs load success or failure to Firebase Analytics.
 */
package app.matchlist;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.fenlavik.cricketscores.R;
import com.fenlavik.cricketscores.model.MatchType;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.greedygame.core.adview.general.GGAdview;

import app.analytics.AdAnalyticsTracker;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import app.core.BundleUtils;
import app.core.JsonUtils;
import app.network.NativeAdUnits;

public class NativeAdViewHolder extends RecyclerView.ViewHolder {

    public NativeAdViewHolder(View view) {
        super(view);
    }

    /**
     * Clearing the container first means a recycled row never keeps the ad view added for its
     * previous position.
     */
    public final void loadNativeAd(MatchType matchType, FrameLayout frameLayout) {
        boolean jsonBoolean;
        if (matchType == null) {
            matchType = MatchType.ALL;
        }
        frameLayout.removeAllViews();
        NativeAdUnits nativeAdUnits = NativeAdUnits.INSTANCE;
        // Ordinal 0 (ALL) reads the all-matches flag, UPCOMING the upcoming flag, and anything else
        // the ended flag.
        int ordinal = matchType.ordinal();
        if (ordinal == 0) {
            jsonBoolean = JsonUtils.getJsonBoolean(FirebaseRemoteConfig.getInstance().getString("allMatchesNativeAd"), "is_visible");
        } else if (matchType == MatchType.UPCOMING) {
            jsonBoolean = JsonUtils.getJsonBoolean(FirebaseRemoteConfig.getInstance().getString("upcomingMatchesNativeAd"), "is_visible");
        } else {
            jsonBoolean = JsonUtils.getJsonBoolean(FirebaseRemoteConfig.getInstance().getString("endedMatchesNativeAd"), "is_visible");
        }
        // Ads are shown only on every other row.
        if (!jsonBoolean || getAdapterPosition() % 2 != 0) {
            frameLayout.setVisibility(8);
            return;
        }
        // Reaching here needs an even position. getAdapterPosition returns -1 when the holder has
        // no current position, and -1 % 2 is -1, so such a bind hides the card. Positions 0, 2 and
        // 4 show an ad; 1 and 3 do not.
        frameLayout.setVisibility(0);
        GGAdview gGAdview = new GGAdview(frameLayout.getContext());
        // The same adViewHeight dimension caps the ad height and sets the child's height below, so
        // the two stay equal.
        gGAdview.setAdsMaxHeight((int) frameLayout.getContext().getResources().getDimension(R.dimen.adViewHeight));
        int ordinal2 = matchType.ordinal();
        // Unit ids use the same mapping as the visibility flag, taking a next id for each bind.
        String nextUpcomingMatchesUnitId = ordinal2 != 0 ? matchType != MatchType.UPCOMING ? NativeAdUnits.nextEndedMatchesUnitId() : NativeAdUnits.nextUpcomingMatchesUnitId() : NativeAdUnits.nextAllMatchesUnitId();
        gGAdview.setUnitId(nextUpcomingMatchesUnitId);
        gGAdview.m(new sc.a_2() {
            @Override
            public void a(yc.AdError adError) {
                // The failure callback logs a matchListAdFailed event with the error's toString as
                // ad_failed_reason, plus the app version.
                AdAnalyticsTracker adAnalyticsTracker = AdAnalyticsTracker.INSTANCE;
                String adFailedReason = adError.toString();
                FirebaseAnalytics firebaseAnalytics2 = AdAnalyticsTracker.analytics;
                Bundle bundle2 = new Bundle();
                bundle2.putString("ad_failed_reason", adFailedReason);
                String version = AdAnalyticsTracker.version;
                BundleUtils.putValidatedString("app_version", "key", version, "value", bundle2, "app_version", version);
                firebaseAnalytics2.logEvent("matchListAdFailed", bundle2);
            }

            @Override
            public void b() {
                // The loaded callback logs matchListAdLoaded with only the app version.
                AdAnalyticsTracker adAnalyticsTracker = AdAnalyticsTracker.INSTANCE;
                FirebaseAnalytics firebaseAnalytics2 = AdAnalyticsTracker.analytics;
                Bundle bundle2 = new Bundle();
                String version = AdAnalyticsTracker.version;
                BundleUtils.putValidatedString("app_version", "key", version, "value", bundle2, "app_version", version);
                firebaseAnalytics2.logEvent("matchListAdLoaded", bundle2);
            }

            @Override
            public void f() {
            }

            @Override
            public void g() {
            }

            @Override
            public void h() {
            }
        });
        // -1 is MATCH_PARENT, so the ad fills the card's width at the fixed ad height.
        frameLayout.addView(gGAdview, new FrameLayout.LayoutParams(-1, (int) frameLayout.getContext().getResources().getDimension(R.dimen.adViewHeight)));
    }
}
