/*
 * Tests the Home screen end to end. Each test points the app at the local test server or swaps in
 * failing or empty repositories, then starts the dashboard and finds the nested HomeFragment. It
 * waits for the first loads, then drives tabs, the date picker, rows, the live pager and a
 * broadcast. Results are read from the fragment's adapter, pages, view model and bindings. Every
 * private helper performs one user action and then waits on a count or condition, so assertions
 * run only after asynchronous loads post their results. start() must run first in each test
 * because it fills activity and home.
 */
package com.fenlavik.cricketscores;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.RecyclerView;

import app.livematch.LiveMatchFragment;
import app.upcoming.UpcomingMatchDialog;

import com.fenlavik.cricketscores.model.MatchListsResultModel;
import com.fenlavik.cricketscores.model.MatchListsResultModel.MatchListsResultModelItem;
import com.fenlavik.cricketscores.model.NetworkResponse;
import com.fenlavik.cricketscores.ui.dashboard.activity.DashboardActivity;
import com.fenlavik.cricketscores.ui.dashboard.fragments.HomeFragment;
import com.fenlavik.cricketscores.ui.details.activity.MatchDetailsActivity;
import com.fenlavik.cricketscores.ui.points.activity.PointsTableActivity;
import com.google.android.material.datepicker.MaterialDatePicker;

import cancelledmatch.CancelledMatchDialog;
import homefeedad.LoaderItem;
import news.NewsFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.RobolectricTestRunner;

import java.time.LocalDate;
import java.time.ZoneOffset;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import standin.StandInServer;

/** The Home screen after start (Dashboard, then HomeFragment) against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    /**
     * One hour in milliseconds; for example 100 * HOUR is 360,000,000 ms, a little over four days.
     */
    private static final long HOUR = 3_600_000L;
    /**
     * Both fields are set by start() and read by every helper.
     */
    private DashboardActivity activity;
    private HomeFragment home;

    @Before
    public void standIn() throws Exception {
        // Runs before any activity exists, so the app's first requests go to the test server.
        StandInServer.pointAppAtStandIn();
    }

    @After
    public void tearDown() {
        // Stops the global Koin context so the next test's app can start a new one instead of
        // finding one already running.
        GlobalContext.INSTANCE.stopKoin();
    }

    private void start() {
        activity = AppRun.start(DashboardActivity.class, null);
        // HomeFragment sits in the child manager of one of the activity's fragments, not in the
        // activity's own manager, so both levels are searched.
        for (Fragment host : activity.getSupportFragmentManager().getFragments()) {
            for (Fragment f : host.getChildFragmentManager().getFragments()) {
                if (f instanceof HomeFragment) {
                    home = (HomeFragment) f;
                }
            }
        }
        // Waits for both the list and the live pager; with a failing or empty server this never
        // holds, so those tests wait out the full 3000 ms.
        AppRun.settleUntil(() -> home.matchesAdapter.getItemCount() > 0 && !home.liveMatches.isEmpty(), 3000);
    }

    private List<String> ids() {
        // Match ids in adapter order, which is the order the rows show.
        List<String> ids = new ArrayList<>();
        for (MatchListsResultModelItem item : home.matchesAdapter.items) {
            ids.add(item.getMatchId());
        }
        return ids;
    }

    private void selectTab(int index, int rows) {
        home.binding.matchesTab.selectTab(home.binding.matchesTab.getTabAt(index));
        // The row count is the only sign the tab's reload has landed, so each caller passes the
        // count it expects; a wrong count just times out and the assertions decide.
        AppRun.settleUntil(() -> home.matchesAdapter.getItemCount() == rows, 3000);
    }

    /** Opens the date picker from the calendar icon (preset to the view model's range) and confirms it. */
    private void pickRange(long start, long end, int rows) {
        // The picker reads these fields when it opens, so confirming it hands exactly this range
        // back to the app.
        home.getViewModel().startDate = start;
        home.getViewModel().endDate = end;
        home.binding.imageViewIcon.performClick();
        // Gives the picker fragment time to be added before the child manager is searched.
        AppRun.settleUntil(() -> false, 300);
        MaterialDatePicker<?> picker = null;
        for (Fragment f : home.getChildFragmentManager().getFragments()) {
            if (f instanceof MaterialDatePicker) {
                picker = (MaterialDatePicker<?>) f;
            }
        }
        // The confirm button's id belongs to the Material library, so it is looked up by name in
        // the app's merged resources.
        int confirm = activity.getResources().getIdentifier("confirm_button", "id", activity.getPackageName());
        picker.requireDialog().findViewById(confirm).performClick();
        // Confirming reloads the list; the expected count marks the reload done.
        AppRun.settleUntil(() -> home.matchesAdapter.getItemCount() == rows, 3000);
    }

    /** Taps the list row at position and lets the app react. */
    private void tapRow(int position) {
        RecyclerView list = home.binding.recyclerViewAllMatches;
        // Scrolling first matters: RecyclerView binds holders only for rows it lays out, so the
        // holder is null until the row has been laid out on screen.
        list.scrollToPosition(position);
        AppRun.settleUntil(() -> list.findViewHolderForAdapterPosition(position) != null, 1000);
        // Clicking the row view itself fires whatever listener the adapter set on it.
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        AppRun.settleUntil(() -> false, 300);
    }

    private int dot(int index) {
        // Reads which drawable resource the dot image was built from, via its Robolectric shadow,
        // so it can be compared with R.drawable ids.
        return shadowOf(((ImageView) home.binding.pagerIndicators.getChildAt(index)).getDrawable()).getCreatedFromResId();
    }

    private static long day(long millis) {
        // Rounds down to midnight UTC of the same day; floorDiv keeps times before the epoch in
        // their own day. For example 90,000,000 ms is epoch day 1, giving 86,400,000.
        return LocalDate.ofEpochDay(Math.floorDiv(millis, 86_400_000L)).atStartOfDay().toInstant(ZoneOffset.UTC).toEpochMilli();
    }

    @Test
    public void livePagerShowsLiveCardsWithAdPageAndReloadsOnBroadcast() {
        start();
        // Two live matches, newest first, with the homeFeedAd page before the second; one dot a page.
        assertEquals(3, home.liveMatches.size());
        assertEquals("m5", ((LiveMatchFragment) home.liveMatches.get(0)).requireArguments().getString("MATCH_ID"));
        assertTrue(home.liveMatches.get(1) instanceof LoaderItem);
        assertEquals("m6", home.liveMatches.get(2).requireArguments().getString("MATCH_ID"));
        assertEquals(3, home.binding.liveMatchesViewPager.getAdapter().getItemCount());
        assertEquals(3, home.binding.pagerIndicators.getChildCount());
        assertEquals(View.VISIBLE, home.binding.liveMatchesViewPager.getVisibility());
        // The dots follow the page.
        assertEquals(R.drawable.vp_indicator_selected, dot(0));
        // false jumps without smooth scrolling, so the page change applies at once; the short
        // settle lets the page callback update the dots.
        home.binding.liveMatchesViewPager.setCurrentItem(2, false);
        AppRun.settleUntil(() -> false, 200);
        assertEquals(R.drawable.vp_indicator_unselected, dot(0));
        assertEquals(R.drawable.vp_indicator_selected, dot(2));

        // Kept to prove the broadcast builds new page fragments rather than keeping the old ones.
        Fragment before = home.liveMatches.get(0);
        LocalBroadcastManager.getInstance(activity).sendBroadcast(new Intent("LIVE_MATCH_STARTED"));
        // Waits for a rebuilt first page while the page count stays at 3.
        AppRun.settleUntil(() -> home.liveMatches.size() == 3 && home.liveMatches.get(0) != before, 3000);
        assertNotSame(before, home.liveMatches.get(0));
        assertEquals("m5", home.liveMatches.get(0).requireArguments().getString("MATCH_ID"));
    }

    @Test
    public void listShowsTabsPagesAndDateRange() {
        start();
        // All: page 1 of the server's ±7-day window, newest first.
        assertEquals(Arrays.asList("m9", "m8", "m7", "m5", "m6", "m4", "m3", "m2", "m1", "m10"), ids());
        assertTrue(AppRun.visibleTexts(home.binding.recyclerViewAllMatches).contains("6th Match | T20 World Cup"));
        // Scrolling to the end loads page 2 after it.
        home.binding.recyclerViewAllMatches.scrollToPosition(9);
        AppRun.settleUntil(() -> home.matchesAdapter.getItemCount() == 12, 3000);
        assertEquals(Arrays.asList("m11", "m12"), ids().subList(10, 12));

        // Each tab reload is awaited by its own row count: 3 for tab 1, 7 for tab 2, and 10 again
        // for All.
        selectTab(1, 3);
        assertEquals(Arrays.asList("m7", "m8", "m9"), ids());
        selectTab(2, 7);
        assertEquals(Arrays.asList("m4", "m3", "m2", "m1", "m10", "m11", "m12"), ids());

        // The picker's range narrows the All list and shows the indicator.
        selectTab(0, 10);
        long now = System.currentTimeMillis();
        // 100 to 168 hours ahead is roughly day 4 to day 7 from now, a window that holds only m9.
        pickRange(now + 100 * HOUR, now + 168 * HOUR, 1);
        assertEquals(Arrays.asList("m9"), ids());
        // The view model keeps the start as midnight UTC of the chosen day, hence the comparison
        // through day().
        assertEquals(day(now + 100 * HOUR), (long) home.getViewModel().startDate);
        assertEquals(View.VISIBLE, home.binding.dateSelectionIndicator.getVisibility());

        // An empty answer shows the failure state.
        pickRange(now + 400 * 24 * HOUR, now + 401 * 24 * HOUR, 0);
        // The failure layout gets its own wait, separate from the row count reaching 0.
        AppRun.settleUntil(() -> home.binding.failureLayout.getRoot().getVisibility() == View.VISIBLE, 3000);
        assertEquals(View.VISIBLE, home.binding.failureLayout.getRoot().getVisibility());
        assertEquals(View.GONE, home.binding.recyclerViewAllMatches.getVisibility());
    }

    @Test
    public void tapsOpenDialogsDetailsAndPointsTable() {
        start();
        tapRow(0); // m9, upcoming
        assertTrue(home.getChildFragmentManager().findFragmentByTag("UpcomingMatchDialog") instanceof UpcomingMatchDialog);
        tapRow(5); // m4, abandoned: no winner, no scores
        assertTrue(home.getChildFragmentManager().findFragmentByTag("CancelledMatchDialog") instanceof CancelledMatchDialog);
        // Discards any start request left from earlier taps, so the next call returns the one made
        // by row 6.
        AppRun.nextStarted();
        tapRow(6); // m3, ended: no interstitial loaded, so details open at once
        Intent details = AppRun.nextStarted();
        assertEquals(MatchDetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals("m3", details.getStringExtra("MATCH_ID"));

        // No settle follows this click, so the points-table start request is already recorded when
        // nextStarted reads it.
        home.binding.iplTagCardView.performClick();
        assertEquals(PointsTableActivity.class.getName(), AppRun.nextStarted().getComponent().getClassName());
    }

    @Test
    public void failingServerShowsNewsCardsAndFailureState() {
        // Swapped before start() so the app is built with repositories whose match calls fail.
        SwappedRepositories.failingMatches();
        start();
        // The live fetch failed: the pager shows the trending news instead.
        assertTrue(home.liveMatches.get(0) instanceof NewsFragment);
        // One dot per page even when the pages are news.
        assertEquals(home.liveMatches.size(), home.binding.pagerIndicators.getChildCount());
        // The match list failed: the failure state with the loading-failure text.
        assertEquals(View.VISIBLE, home.binding.failureLayout.getRoot().getVisibility());
        assertEquals(0, home.matchesAdapter.getItemCount());
        assertEquals(activity.getString(R.string.loading_failure), home.binding.failureLayout.title.getText().toString());
    }

    /** The list is told that page 2's rows come after page 1's, and an empty page 3 keeps the rows on screen. */
    @Test
    public void laterPagesShowTheirRowsAndAnEmptyPageKeepsThem() {
        start();
        RecyclerView list = home.binding.recyclerViewAllMatches;
        List<String> inserted = new ArrayList<>();
        // Registered after the first load, so it records only later insertions, each as
        // start+count.
        home.matchesAdapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                inserted.add(positionStart + "+" + itemCount);
            }
        });
        list.scrollToPosition(9);
        AppRun.settleUntil(() -> home.matchesAdapter.getItemCount() == 12, 3000);
        // Page 2's two rows go in after the ten rows (a loader row at 10 may come and go first).
        assertTrue(inserted.toString(), inserted.contains("10+2") && !inserted.contains("9+2"));
        // Showing the last row (m12, "Warm-up 2") asks for page 3, which is empty.
        list.scrollToPosition(11);
        AppRun.settleUntil(() -> {
            // first of the pair is the latest page response; the wait ends once page 3 has come
            // back as an empty success.
            NetworkResponse<MatchListsResultModel> last = home.getViewModel().typedMatchesResult.getValue().first;
            return last instanceof NetworkResponse.Success && ((NetworkResponse.Success<MatchListsResultModel>) last).getValue().isEmpty();
        }, 3000);
        // Extra time for the UI to react to the empty page before checking that nothing was
        // cleared.
        AppRun.settleUntil(() -> false, 300);
        assertEquals(View.VISIBLE, list.getVisibility());
        assertEquals(View.GONE, home.binding.failureLayout.getRoot().getVisibility());
        assertEquals(12, home.matchesAdapter.getItemCount());
        String shown = AppRun.visibleTexts(list).toString();
        assertTrue(shown, shown.contains("Warm-up 2"));
    }

    /** No live match and no listed match: the pager has no dots, and the list shows the failure state. */
    @Test
    public void emptyServerShowsNoDotsAndTheFailureState() {
        // Repositories that return empty results, swapped in before the app starts.
        SwappedRepositories.emptyMatches();
        start();
        assertEquals(0, home.liveMatches.size());
        assertEquals(0, home.binding.pagerIndicators.getChildCount());
        assertEquals(View.VISIBLE, home.binding.failureLayout.getRoot().getVisibility());
        assertEquals(View.GONE, home.binding.recyclerViewAllMatches.getVisibility());
    }
}
