package com.fenlavik.cricketscores;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.fenlavik.cricketscores.ui.dashboard.activity.DashboardActivity;
import com.fenlavik.cricketscores.ui.dashboard.fragments.HomeFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import standin.StandInServer;

/** The Home screen after start, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    @Before
    public void standIn() throws Exception {
        StandInServer.pointAppAtStandIn();
    }

    @After
    public void tearDown() {
        GlobalContext.INSTANCE.stopKoin();
    }

    static HomeFragment home(DashboardActivity activity) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            for (Fragment c : f.getChildFragmentManager().getFragments()) {
                if (c instanceof HomeFragment) {
                    return (HomeFragment) c;
                }
            }
        }
        throw new AssertionError("no HomeFragment");
    }

    static List<List<String>> rows(RecyclerView list) {
        List<List<String>> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            rows.add(AppRun.visibleTexts(list.getChildAt(i)));
        }
        return rows;
    }

    @Test
    public void explore() {
        DashboardActivity activity = AppRun.start(DashboardActivity.class, null);
        HomeFragment home = home(activity);
        System.out.println("PAGES " + home.liveMatches + " dots=" + home.binding.pagerIndicators.getChildCount());
        System.out.println("LIST " + home.matchesAdapter.items.size() + " " + rows(home.binding.recyclerViewAllMatches));
        home.binding.matchesTab.selectTab(home.binding.matchesTab.getTabAt(1));
        AppRun.settleUntil(() -> false, 1500);
        System.out.println("UP " + home.matchesAdapter.items.size() + " " + rows(home.binding.recyclerViewAllMatches));
        home.binding.matchesTab.selectTab(home.binding.matchesTab.getTabAt(2));
        AppRun.settleUntil(() -> false, 1500);
        System.out.println("END " + home.matchesAdapter.items.size() + " " + rows(home.binding.recyclerViewAllMatches));
    }
}
