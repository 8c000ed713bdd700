/*
 * Checks the points tables against the server that StandInServer sets up: the grouped table in
 * PointsTableActivity, and PointsTableFragment hosted in a bare AppCompatActivity the way match
 * details hosts it. table adds the fragment with a LEAGUE_ID argument and waits for its loading
 * layout to go. rows reads the visible texts of each laid-out row, so the expected lists compare
 * whole rows column by column. Koin is stopped after each test.
 */
package com.fenlavik.cricketscores;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.fenlavik.cricketscores.ui.points.activity.PointsTableActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import pointstable.PointsTableFragment;
import standin.StandInServer;

/** The points-table screen and the single table against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class PointsTableTest {
    @Before
    public void standIn() throws Exception {
        StandInServer.pointAppAtStandIn();
    }

    @After
    public void tearDown() {
        GlobalContext.INSTANCE.stopKoin();
    }

    /** Visible texts of each laid-out row of the list. */
    private static List<List<String>> rows(View list) {
        // Only children that the RecyclerView has laid out are read, so rows lists the rows on
        // screen, not every adapter item.
        RecyclerView recycler = (RecyclerView) list;
        List<List<String>> rows = new ArrayList<>();
        for (int i = 0; i < recycler.getChildCount(); i++) {
            rows.add(AppRun.visibleTexts(recycler.getChildAt(i)));
        }
        return rows;
    }

    /** Hosts a PointsTableFragment for the league, as match details does. */
    private static AppCompatActivity table(String leagueId) {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // The app theme is applied before the fragment is added, so the fragment's views inflate
        // with it.
        activity.setTheme(R.style.AppTheme);
        PointsTableFragment fragment = new PointsTableFragment();
        Bundle args = new Bundle();
        args.putString("LEAGUE_ID", leagueId);
        fragment.setArguments(args);
        // commitNow adds the fragment synchronously, so its view exists when the wait starts.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        // The loading layout goes on success and on failure alike, so both the working test and
        // the 404 test use this helper.
        AppRun.settleUntil(() -> activity.findViewById(R.id.loadingLayout).getVisibility() == View.GONE, 3000);
        return activity;
    }

    /** Home's IPL card opens this screen: the grouped T20 World Cup table in the server's order, no spinner per group. */
    @Test
    public void screenShowsGroupedTableHidesBannerAndBackFinishes() {
        // Started with no intent; the screen is given no extras.
        PointsTableActivity activity = AppRun.start(PointsTableActivity.class, null);
        RecyclerView groups = activity.findViewById(R.id.pointsGroupRecyclerView);
        // Waits until both group rows are laid out, not merely present in the adapter.
        AppRun.settleUntil(() -> groups.getChildCount() == 2, 5000);
        assertEquals(2, groups.getAdapter().getItemCount());
        List<String> header = Arrays.asList("Team", "P", "W", "L", "NRR", "Pts");
        // Each row is rank, team, P, W, L, NRR, Pts, with rank starting at 1 again in each group.
        // Group 2 puts SA (0 points) above AUS (1 point), so rows are checked in the order the
        // server sends them, not sorted by points.
        List<List<String>> expected = Arrays.asList(
                Arrays.asList("1", "IND", "1", "1", "0", "+0.675", "2"), Arrays.asList("2", "PAK", "1", "1", "0", "+0.21", "2"),
                Arrays.asList("3", "NZ", "0", "0", "0", "0.0", "0"), Arrays.asList("1", "SA", "0", "0", "0", "0.0", "0"),
                Arrays.asList("2", "AUS", "2", "0", "1", "-0.675", "1"), Arrays.asList("3", "ENG", "2", "0", "1", "-0.21", "1"));
        for (int g = 0; g < 2; g++) {
            View group = groups.getChildAt(g);
            assertEquals("Group " + (g + 1), AppRun.visibleTexts(group).get(0));
            // Texts 1 to 6 of a group are the column header, which follows the group title at
            // index 0.
            assertEquals(header, AppRun.visibleTexts(group).subList(1, 7));
            assertEquals(View.GONE, group.findViewById(R.id.loadingLayout).getVisibility());
            // Group g takes expected rows 3g to 3g + 2: g = 1 gives SA, AUS and ENG.
            assertEquals(expected.subList(3 * g, 3 * g + 3), rows(group.findViewById(R.id.points_table_recycler_view)));
        }
        // pointsTableAd is on; the stand-in answers no fill and the banner hides.
        assertEquals(View.GONE, activity.findViewById(R.id.adView).getVisibility());
        // No exit interstitial loaded: back finishes at once.
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    /** The single table (iplt20_2021) as match details hosts it. */
    @Test
    public void singleTableShowsTheLeague() {
        AppCompatActivity activity = table("iplt20_2021");
        RecyclerView list = activity.findViewById(R.id.points_table_recycler_view);
        // The adapter holds four teams, but only the first two rows are compared.
        assertEquals(4, list.getAdapter().getItemCount());
        assertEquals(Arrays.asList(Arrays.asList("1", "CC", "7", "5", "2", "+0.712", "10"), Arrays.asList("2", "MM", "7", "4", "3", "+0.331", "8")),
                rows(list).subList(0, 2));
        assertEquals(View.GONE, activity.findViewById(R.id.loadingLayout).getVisibility());
    }

    /** A league the server has no table for (404): both tables show the failure state. */
    @Test
    public void failingServerShowsFailureState() {
        // With no table for "nope", the single table shows its failure layout and hides its
        // details card.
        AppCompatActivity single = table("nope");
        assertEquals(View.VISIBLE, single.findViewById(R.id.failureLayout).getVisibility());
        assertEquals(View.GONE, single.findViewById(R.id.detailsCard).getVisibility());
        AppCompatActivity grouped = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // The grouped fragment is made through newInstance with the same unknown league.
        grouped.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, pointstable.GroupedPointsTableFragment.newInstance("nope")).commitNow();
        AppRun.settleUntil(() -> grouped.findViewById(R.id.failureLayout).getVisibility() == View.VISIBLE, 3000);
        assertEquals(View.VISIBLE, grouped.findViewById(R.id.failureLayout).getVisibility());
        assertEquals(View.GONE, grouped.findViewById(R.id.loadingLayout).getVisibility());
    }
}
