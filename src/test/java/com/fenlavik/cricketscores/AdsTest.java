/*
 * Drives whole screens under Robolectric, with StandInServer.pointAppAtStandIn applied once for
 * the class, then counts outcomes from ShadowLog. Ad requests are log lines under the ad SDK's
 * tag, matched by substring, and analytics events are lines under the FirebaseAnalytics tag,
 * matched by prefix. setUp empties three native unit id lists and the log before each test, and
 * tearDown stops Koin so the next app start can begin its own container. config rewrites the
 * remote-config defaults a test needs. The last four tests call NativeAdUnits, the mediation
 * handlers and NativeAdProcessor directly instead of opening screens.
 */
package com.fenlavik.cricketscores;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.fenlavik.cricketscores.model.MatchListsResultModel.MatchListsResultModelItem;
import com.fenlavik.cricketscores.ui.dashboard.activity.DashboardActivity;
import com.fenlavik.cricketscores.ui.dashboard.fragments.HomeFragment;
import com.fenlavik.cricketscores.ui.details.activity.MatchDetailsActivity;
import com.fenlavik.cricketscores.ui.points.activity.PointsTableActivity;
import com.fenlavik.cricketscores.ui.splash.SplashActivity;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import com.google.gson.Gson;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CyclicBarrier;

import ad.mediation.AdContainer;
import ad.mediation.AdEventListener;
import ad.mediation.MediatedAdHandler;
import ad.mediation.MediatedNativeHandler;
import ad.mediation.MediationHost;
import ad.mediation.NativeAdProcessor;
import com.greedygame.core.AppConfig;
import com.greedygame.core.mediation.b_2;
import com.greedygame.core.models.core.NativeMediatedAsset;
import com.greedygame.core.network.model.responses.Ad;
import com.greedygame.core.network.model.responses.Partner;
import com.greedygame.sdkx.core.TemplateManagerBridge;
import config.UnitConfig;
import kotlin.Unit;

import app.matchlist.CompactMatchViewHolder;
import app.matchlist.MatchListAdapter;
import app.matchlist.MatchViewHolder;
import app.network.NativeAdUnits;
import app.upcoming.UpcomingMatchDialog;
import cancelledmatch.CancelledMatchDialog;
import homefeedad.LoaderItem;
import standin.StandInServer;

/** Every ad placement asks the ad stand-ins, takes the code's no-fill path and logs its event; flags off ask nothing. */
@RunWith(RobolectricTestRunner.class)
public class AdsTest {
    /**
     * There are twelve placement keys, and flagsOffAskNothing switches them all off by index 0
     * through 11, so both the order and the count matter.
     */
    private static final String[] AD_KEYS = {"appOpenAd", "screenOpenAd", "homeFeedAd", "allMatchesNativeAd",
            "upcomingMatchesNativeAd", "endedMatchesNativeAd", "newsListNativeAd", "matchDetailsNativeAd",
            "upcomingMatchAd", "cancelledMatchAd", "exitInterstitialAd", "pointsTableAd"};
    /**
     * These are not ad placements, but config copies them too, so setting one key keeps these
     * values.
     */
    private static final String[] OTHER_KEYS = {"preloadingAdUnits", "googleAdTestDevices", "appOpenAdTimeout",
            "shouldShowReviewDialog"};

    @BeforeClass
    public static void standIn() throws Exception {
        StandInServer.pointAppAtStandIn();
    }

    @Before
    public void setUp() {
        // tempNewsEndedMatchesUnitIds is not cleared here; otherNativeUnitIdsGiveNoneWithoutIds
        // clears it itself.
        NativeAdUnits.tempAllMatchesUnitIds.clear();
        NativeAdUnits.tempUpcomingMatchesUnitIds.clear();
        NativeAdUnits.tempEndedMatchesUnitIds.clear();
        ShadowLog.clear();
    }

    @After
    public void tearDown() {
        // Koin's global container outlives an activity, so stopping it lets the next test's app
        // start a fresh one.
        GlobalContext.INSTANCE.stopKoin();
    }

    /** Sets remote-config values through the stand-in, keeping the other keys as they are. */
    private static void config(String key, String value, String... more) {
        FirebaseRemoteConfig config = FirebaseRemoteConfig.getInstance();
        Map<String, Object> values = new HashMap<>();
        // All sixteen known keys are first copied at their current string values, so a call naming
        // one key still carries the rest.
        for (String[] keys : new String[][]{AD_KEYS, OTHER_KEYS}) {
            for (String k : keys) {
                values.put(k, config.getString(k));
            }
        }
        values.put(key, value);
        // Extra arguments are key/value pairs, and an odd last element is ignored:
        // config("a","1","b","2","c") sets a and b only.
        for (int i = 0; i + 1 < more.length; i += 2) {
            values.put(more[i], more[i + 1]);
        }
        config.setDefaultsAsync(values);
    }

    private static long asks(String what) {
        // This is a substring match, so one call can count requests for several unit ids that
        // share the given text.
        return ShadowLog.getLogsForTag("GreedyGameAds").stream().filter(l -> l.msg.contains(what)).count();
    }

    private static long events(String name) {
        // The space after the name stops "event X" from also counting events whose names merely
        // begin with X, such as XFailed.
        return ShadowLog.getLogsForTag("FirebaseAnalytics").stream().filter(l -> l.msg.startsWith("event " + name + " ")).count();
    }

    private static void secondLaunch() {
        // commit writes synchronously, so the flag is in place before the next activity reads it.
        RuntimeEnvironment.getApplication().getSharedPreferences("SharedPreferencesName", Context.MODE_PRIVATE)
                .edit().putBoolean("IS_SECOND_TIME_APP_LAUNCHED", true).commit();
    }

    private static HomeFragment home(FragmentActivity dashboard) {
        // HomeFragment is expected to be the primary navigation fragment of whatever fragment
        // fills fragmentContainer; otherwise the cast fails.
        Fragment host = dashboard.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer);
        return (HomeFragment) host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    private static View adCard(HomeFragment home, int position) {
        Object row = home.binding.recyclerViewAllMatches.findViewHolderForAdapterPosition(position);
        // Full rows hold the card in adCard, and compact rows hold it in adView.
        return row instanceof MatchViewHolder ? ((MatchViewHolder) row).binding.adCard : ((CompactMatchViewHolder) row).binding.adView;
    }

    private static MatchListsResultModelItem find(MatchListAdapter adapter, String status, boolean withResult) {
        for (MatchListsResultModelItem item : adapter.items) {
            // A match has a result when it has a non-empty winner id or at least one score entry,
            // and null parts count as none.
            boolean result = (item.getWinnerTeamId() != null && !item.getWinnerTeamId().isEmpty())
                    || (item.getScores() != null && item.getScores().getScores() != null && !item.getScores().getScores().isEmpty());
            // Compares the status enum by name and returns the first match in adapter order, or
            // null when none fits.
            if (item.getMatchStatus().name().equals(status) && result == withResult) {
                return item;
            }
        }
        return null;
    }

    /** App-open: on a later launch the splash asks for the ad; its no fill opens the dashboard at once. */
    @Test
    public void appOpenNoFillOpensTheDashboard() {
        // Stored before buildActivity, so SplashActivity sees a later launch when it starts.
        secondLaunch();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Runs everything queued on the main looper before the asserts.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, asks("app-open load float-2001"));
        // The dashboard must be the first start recorded, and the null check after finish shows
        // that no second start followed.
        assertEquals(DashboardActivity.class.getName(), AppRun.nextStarted().getComponent().getClassName());
        assertTrue(splash.isFinishing());
        assertNull(AppRun.nextStarted());
    }

    /**
     * Home: the screen-open interstitial and the match-list row natives ask and fail (logged); a tap on an
     * ended match then opens its details directly; the upcoming and cancelled dialogs hide their banners.
     */
    @Test
    public void homeAdsFailAndTheirScreensCarryOn() {
        DashboardActivity dashboard = AppRun.start(DashboardActivity.class, null);
        HomeFragment home = home(dashboard);
        // Waits until more than two list items are shown and at least one row-ad failure event is
        // logged, and asserts that this happened.
        assertTrue(AppRun.settleUntil(() -> home.matchesAdapter.items.size() > 2 && events("matchListAdFailed") > 0, 5000));
        // Asked on view creation and again on resume (nothing loaded); each no fill is logged.
        assertTrue(asks("interstitial load float-2002") > 0);
        // Each interstitial request must produce exactly one failure event: two requests give two
        // events.
        assertEquals(asks("interstitial load float-2002"), events("screenOpenAdFailed"));
        // This text is a prefix, so it counts requests for any unit whose id begins with
        // float-300.
        assertTrue(asks("ad view load float-300") > 0);
        // Home-feed ads: an ad page before the second of the two live matches asks for homeFeedAd's unit once.
        assertTrue(AppRun.settleUntil(() -> home.liveMatches.size() == 3, 3000));
        assertTrue(home.liveMatches.get(1) instanceof LoaderItem);
        // Passing false jumps without smooth scrolling, so the ad page becomes current at once.
        home.binding.liveMatchesViewPager.setCurrentItem(1, false);
        // A condition that is never true just lets work run for the full 200 before the count; the
        // result is ignored.
        AppRun.settleUntil(() -> false, 200);
        assertEquals(1, asks("ad view load float-2003"));
        // No fill only logs: the row's ad card stays shown, empty.
        assertEquals(View.VISIBLE, adCard(home, 0).getVisibility());

        // Drops any start already recorded, so the next call returns the one caused by the tap.
        AppRun.nextStarted();
        // Picks a live match that has a result and invokes the tap callback directly, without
        // touching the view.
        home.matchesAdapter.onMatchSelection.invoke(find(home.matchesAdapter, "LIVE", true));
        Intent details = AppRun.nextStarted();
        assertEquals(MatchDetailsActivity.class.getName(), details.getComponent().getClassName());

        // An upcoming match with no result opens UpcomingMatchDialog as a child of home, and the
        // idle below commits it.
        home.matchesAdapter.onMatchSelection.invoke(find(home.matchesAdapter, "UPCOMING", false));
        shadowOf(Looper.getMainLooper()).idle();
        UpcomingMatchDialog upcoming = (UpcomingMatchDialog) home.getChildFragmentManager().findFragmentByTag("UpcomingMatchDialog");
        assertEquals(View.GONE, upcoming.binding.adView.getVisibility());
        assertEquals(1, asks("ad view load float-2005"));
        // The dialog is dismissed so the cancelled dialog below is found on its own.
        upcoming.dismiss();

        // An ended match with neither winner nor scores (as m4 on a later page) opens the cancelled dialog.
        MatchListsResultModelItem cancelled = new Gson().fromJson("{\"match_id\":\"m4\",\"match_status\":\"ENDED\","
                + "\"start_time_unix\":1735560000,\"team_a\":{\"id\":\"a\",\"name\":\"Lions\"},\"team_b\":{\"id\":\"b\",\"name\":\"Tigers\"}}",
                MatchListsResultModelItem.class);
        // This match is built with Gson rather than found in the list, so the case exists whatever
        // pages have loaded.
        home.matchesAdapter.onMatchSelection.invoke(cancelled);
        shadowOf(Looper.getMainLooper()).idle();
        CancelledMatchDialog dialog = (CancelledMatchDialog) home.getChildFragmentManager().findFragmentByTag("CancelledMatchDialog");
        assertEquals(View.GONE, dialog.binding.adView.getVisibility());
        assertEquals(1, asks("ad view load float-2006"));
    }

    /** Match details: the native card asks and its no fill hides the card. */
    @Test
    public void matchDetailsNoFillHidesTheAdCard() {
        // The MATCH_ID m1 picks the match that the details screen loads.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MatchDetailsActivity.class).putExtra("MATCH_ID", "m1");
        Activity activity = AppRun.start(MatchDetailsActivity.class, intent);
        // Waits until the card exists and is GONE; findViewById is null-checked because the view
        // may not be inflated yet. The result is ignored, so the asserts below do the checking.
        AppRun.settleUntil(() -> activity.findViewById(R.id.adViewCard) != null && activity.findViewById(R.id.adViewCard).getVisibility() == View.GONE, 5000);
        assertEquals(1, asks("ad view load float-2004"));
        assertEquals(View.GONE, activity.findViewById(R.id.adViewCard).getVisibility());
    }

    /** Points table: the banner's no fill hides it (logged); with no exit ad loaded, back finishes. */
    @Test
    public void pointsTableBannerHidesAndBackFinishes() {
        PointsTableActivity activity = AppRun.start(PointsTableActivity.class, null);
        // Both requests are made as the activity starts, so the counts are read without waiting.
        assertEquals(1, asks("interstitial load float-2007"));
        assertEquals(1, asks("ad view load float-2008"));
        assertEquals(View.GONE, activity.findViewById(R.id.adView).getVisibility());
        assertEquals(1, events("pointsTableAdFailed"));
        // isFinishing shows that finish was called; the activity is not yet destroyed.
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    /** With every ad flag off nothing is asked, the banners are hidden and the screens open directly. */
    @Test
    public void flagsOffAskNothing() {
        // Every placement gets this same value, with is_visible set to false.
        String off = "{\"is_visible\":false,\"unit_id\":\"float-0\",\"unit_id_list\":[\"float-0\"]}";
        // The first key fills the key/value slots and the other eleven go as pairs in more,
        // covering all twelve.
        config(AD_KEYS[0], off, AD_KEYS[1], off, AD_KEYS[2], off, AD_KEYS[3], off, AD_KEYS[4], off, AD_KEYS[5], off,
                AD_KEYS[6], off, AD_KEYS[7], off, AD_KEYS[8], off, AD_KEYS[9], off, AD_KEYS[10], off, AD_KEYS[11], off);
        // Clears anything logged while config was applied, so only the screens below are counted.
        ShadowLog.clear();
        secondLaunch();
        Robolectric.buildActivity(SplashActivity.class).setup();
        assertEquals(DashboardActivity.class.getName(), AppRun.nextStarted().getComponent().getClassName());

        DashboardActivity dashboard = AppRun.start(DashboardActivity.class, null);
        HomeFragment home = home(dashboard);
        assertTrue(AppRun.settleUntil(() -> home.matchesAdapter.items.size() > 2, 5000));
        assertEquals(View.GONE, adCard(home, 0).getVisibility());
        // There are two pages here, not the three seen with ads on, because no LoaderItem is
        // inserted.
        assertTrue(AppRun.settleUntil(() -> home.liveMatches.size() == 2, 3000));

        PointsTableActivity points = AppRun.start(PointsTableActivity.class, null);
        assertEquals(View.GONE, points.findViewById(R.id.adView).getVisibility());
        points.onBackPressed();
        assertTrue(points.isFinishing());

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MatchDetailsActivity.class).putExtra("MATCH_ID", "m1");
        AppRun.start(MatchDetailsActivity.class, intent);
        // No line is logged under the ad tag across the splash, home, points table and details
        // screens.
        assertEquals(0, ShadowLog.getLogsForTag("GreedyGameAds").size());
    }

    /** Unit ids rotate over unit_id_list and start over; an empty list gives none instead of recursing. */
    @Test
    public void nativeUnitIdsRotateAndAnEmptyListGivesNone() {
        // The defaults in effect list two ids for this placement, so the third call wraps back to
        // the first.
        assertEquals("float-3001", NativeAdUnits.nextAllMatchesUnitId());
        assertEquals("float-3002", NativeAdUnits.nextAllMatchesUnitId());
        assertEquals("float-3001", NativeAdUnits.nextAllMatchesUnitId());
        // Empties the cached rotation, so the next call reads the empty list set below.
        NativeAdUnits.tempAllMatchesUnitIds.clear();
        config("allMatchesNativeAd", "{\"is_visible\":true,\"unit_id_list\":[]}");
        assertNull(NativeAdUnits.nextAllMatchesUnitId());
    }

    /** Ended, news and upcoming unit ids: an empty, unreadable or id-less config value gives none instead of recursing. */
    @Test
    public void otherNativeUnitIdsGiveNoneWithoutIds() {
        // setUp does not clear this list, so it is emptied here to force a fresh read.
        NativeAdUnits.tempNewsEndedMatchesUnitIds.clear();
        // There are three bad values: an empty string for the ended placement, truncated JSON for
        // news, and an empty unit_id_list for upcoming.
        config("endedMatchesNativeAd", "", "newsListNativeAd", "{\"unit_id_list\":", "upcomingMatchesNativeAd",
                "{\"is_visible\":true,\"unit_id_list\":[]}");
        assertNull(NativeAdUnits.nextEndedMatchesUnitId());
        assertNull(NativeAdUnits.nextNewsEndedMatchesUnitId());
        assertNull(NativeAdUnits.nextUpcomingMatchesUnitId());
    }

    /** A full-screen ad context that has nothing to show tells its host once, whatever the partner kind. */
    @Test
    public void mediatedAdContextsReportAMissingAdOnce() {
        // A one-element array works as a counter that the anonymous host can change.
        int[] failures = {0};
        // The host has a context but no activity, render flag or ad config, and only onAdFailed
        // records anything.
        MediationHost host = new MediationHost() {
            @Override public Context getContext() { return RuntimeEnvironment.getApplication(); }
            @Override public Activity getActivity() { return null; }
            @Override public Object getRenderFlag() { return null; }
            @Override public Object adConfig() { return null; }
            @Override public void onRenderUnavailable() { }
            @Override public void onAdFailed() { failures[0]++; }
        };
        // No mediated ad: a Google native and a Facebook native context.
        new MediatedAdHandler(host, 1).load();
        // The counts are cumulative: each load adds exactly one failure, whatever its partner
        // kind.
        assertEquals(1, failures[0]);
        new MediatedNativeHandler(host, 1).load();
        assertEquals(2, failures[0]);
        // A partner context whose response lacks the partner and the asset.
        MediatedNativeHandler partner = new MediatedNativeHandler(host, 0);
        partner.setAd(new Ad());
        partner.load();
        assertEquals(3, failures[0]);
        // A Facebook banner context with its mediated ad but no response.
        MediatedAdHandler banner = new MediatedAdHandler(host, 2);
        // setMediatedAd receives a fresh AdView, null and a bare Partner, and setAd is never
        // called.
        banner.setMediatedAd(new b_2<>(new com.facebook.ads.AdView(), null, new Partner()));
        banner.load();
        assertEquals(4, failures[0]);
    }

    /**
     * The session string goes into s, which the processor's failure callback records, and into r
     * behind a prefix.
     */
    private static Ad nativeAd(String session, String templateVersion, String templateUrl) {
        Ad ad = new Ad();
        ad.r = "campaign-" + session;
        ad.s = session;
        ad.v = new Partner();
        ad.v.name = "admob";
        ad.v.t = "placement-1";
        ad.templateMeta.templateVersion = templateVersion;
        ad.templateMeta.url = templateUrl;
        return ad;
    }

    /** A processor for one ad, as the ad queue sets it up; each failure it reports is added to failures. */
    private static NativeAdProcessor processor(Ad ad, List<String> failures) {
        Context context = RuntimeEnvironment.getApplication();
        NativeAdProcessor.ProcessorParams params = new NativeAdProcessor.ProcessorParams(context);
        // One AppConfig supplies both the settings field, from its c, and the asset manager, from
        // a(); a fresh UnitConfig and an empty listener fill the rest.
        params.appConfig = new AppConfig.Builder(context).withAppId("app-1").build();
        params.settings = params.appConfig.c;
        params.assetManager = params.appConfig.a();
        params.unitConfig = new UnitConfig();
        params.listener = new AdEventListener() { };
        NativeAdProcessor processor = new NativeAdProcessor(params);
        processor.adContainer = new AdContainer(ad, false, false, false, false, 30);
        // Success does nothing, while failure adds this ad's s to the shared list, so each entry
        // names the processor that failed.
        processor.setSuccess(container -> Unit.INSTANCE);
        processor.setFailure(error -> {
            failures.add(ad.s);
            return Unit.INSTANCE;
        });
        processor.campaignBasePath = context.getCacheDir().getPath();
        return processor;
    }

    private static NativeMediatedAsset asset() {
        return new NativeMediatedAsset(null, null, null, null, null, null, null, null, null, null, 1023, null);
    }

    /** Two sessions preparing v2 templates at once each get their own template's result. */
    @Test
    public void concurrentV2TemplatesAnswerTheirOwnSession() throws Exception {
        // 3000 rounds raise the chance that the two threads interleave.
        for (int round = 0; round < 3000; round++) {
            List<String> failures = Collections.synchronizedList(new ArrayList<>());
            // A two-party barrier releases both threads together, so their onNativeAsset calls
            // overlap.
            CyclicBarrier start = new CyclicBarrier(2);
            Thread[] threads = new Thread[2];
            for (int t = 0; t < 2; t++) {
                // Each thread's session id is s<round>-<t>, and each thread gets its own template
                // URL on a host under .invalid, a reserved name that never resolves.
                NativeAdProcessor processor = processor(nativeAd("s" + round + "-" + t, "v2", "https://templates.invalid/" + t), failures);
                threads[t] = new Thread(() -> {
                    try {
                        start.await();
                    } catch (Exception e) {
                        // A barrier failure is rethrown unchecked, which ends that thread.
                        throw new IllegalStateException(e);
                    }
                    processor.onNativeAsset(asset());
                });
                threads[t].start();
            }
            for (Thread thread : threads) {
                // Both threads must finish before failures is read.
                thread.join();
            }
            // The list is sorted because the threads finish in any order. It must hold each
            // session exactly once, so a callback reaching the wrong processor shows up as a
            // duplicate plus a missing id.
            Collections.sort(failures);
            assertEquals("round " + round, List.of("s" + round + "-0", "s" + round + "-1"), failures);
            // Empties the static bridges collection, so no round sees the previous round's
            // entries.
            TemplateManagerBridge.bridges.clear();
        }
    }
}
