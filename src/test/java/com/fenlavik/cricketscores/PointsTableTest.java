package com.fenlavik.cricketscores;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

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

    /** Visible texts of each row of the list, laid out on a phone-sized screen. */
    private static List<List<String>> rows(RecyclerView list) {
        List<List<String>> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            rows.add(AppRun.visibleTexts(list.getChildAt(i)));
        }
        return rows;
    }

    /** Hosts a PointsTableFragment for the league, as match details does. */
    private static AppCompatActivity table(String leagueId) {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        activity.setTheme(R.style.AppTheme);
        PointsTableFragment fragment = new PointsTableFragment();
        Bundle args = new Bundle();
        args.putString("LEAGUE_ID", leagueId);
        fragment.setArguments(args);
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        AppRun.settleUntil(() -> false, 1500);
        return activity;
    }

    @Test
    public void explore() {
        PointsTableActivity activity = AppRun.start(PointsTableActivity.class, null);
        System.out.println("ACT " + AppRun.visibleTexts(activity.getWindow().getDecorView()));
        RecyclerView groups = activity.findViewById(R.id.pointsGroupRecyclerView);
        System.out.println("GROUPS " + groups.getAdapter().getItemCount() + " " + rows(groups));
        for (int i = 0; i < groups.getChildCount(); i++) {
            View row = groups.getChildAt(i);
            System.out.println("LOADING " + row.findViewById(R.id.loadingLayout).getVisibility());
            RecyclerView inner = row.findViewById(R.id.points_table_recycler_view);
            System.out.println("INNER " + rows(inner));
        }
        System.out.println("AD " + activity.findViewById(R.id.adView).getVisibility());
        AppCompatActivity single = table("iplt20_2021");
        System.out.println("SINGLE " + AppRun.visibleTexts(single.getWindow().getDecorView()));
        RecyclerView sl = single.findViewById(R.id.points_table_recycler_view);
        System.out.println("SINGLEN " + sl.getAdapter().getItemCount() + " h=" + sl.getHeight() + " load=" + single.findViewById(R.id.loadingLayout).getVisibility()+ " fail=" + single.findViewById(R.id.failureLayout).getVisibility());
        AppCompatActivity bad = table("nope");
        System.out.println("BAD " + AppRun.visibleTexts(bad.getWindow().getDecorView())+ " load=" + bad.findViewById(R.id.loadingLayout).getVisibility()+ " fail=" + bad.findViewById(R.id.failureLayout).getVisibility() + " card=" + bad.findViewById(R.id.detailsCard).getVisibility());
    }
}
