/*
 * Opens DashboardActivity, switches its bottom bar to News and checks the news list, first against
 * the server that StandInServer sets up and then against an unreachable address. openNews starts
 * the dashboard, selects the tab and waits for items. The tests then read titles from the
 * adapter's items and visible texts from the list. Koin is stopped after each test.
 */
package com.fenlavik.cricketscores;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import adapter.NewsListAdapter;

import com.fenlavik.cricketscores.ui.dashboard.activity.DashboardActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.List;

import standin.StandInServer;

/** The News tab against the stand-in server: page 1, paging, refresh, opening an article, a failing server. */
@RunWith(RobolectricTestRunner.class)
public class NewsListTest {
    /**
     * Base URL from StandInServer, set before each test; article URLs are expected under it.
     */
    private String base;
    /**
     * The dashboard from the last openNews, kept for finding views outside the list.
     */
    private DashboardActivity dashboard;

    @Before
    public void setUp() throws Exception {
        base = StandInServer.pointAppAtStandIn();
    }

    @After
    public void tearDown() {
        GlobalContext.INSTANCE.stopKoin();
    }

    private RecyclerView openNews() {
        dashboard = AppRun.start(DashboardActivity.class, new Intent(RuntimeEnvironment.getApplication(), DashboardActivity.class));
        dashboard.binding.bottomBar.setSelectedItemId(R.id.navigation_news);
        // The list view exists only after the News fragment is shown, so it is waited for before
        // its adapter is read.
        AppRun.settleUntil(() -> dashboard.findViewById(R.id.newsRecyclerView) != null, 2000);
        RecyclerView list = dashboard.findViewById(R.id.newsRecyclerView);
        // When the server fails no items arrive; this wait then ends on timeout and the empty list
        // is still returned.
        AppRun.settleUntil(() -> list.getAdapter().getItemCount() > 0, 3000);
        return list;
    }

    private static NewsListAdapter adapter(RecyclerView list) {
        return (NewsListAdapter) list.getAdapter();
    }

    private static String title(RecyclerView list, int position) {
        return adapter(list).items.get(position).getTitle();
    }

    /** Page 1 shows; scrolling to the end appends page 2 in place; refresh shows page 1 alone; a tap opens the URL. */
    @Test
    public void newsTabPagesRefreshesAndOpensArticles() throws Exception {
        RecyclerView list = openNews();
        // Size of page 1, kept to check that a refresh goes back to exactly this many items.
        int page = adapter(list).getItemCount();
        assertEquals("Chargers chase down big total under lights", title(list, 0));
        List<String> shown = AppRun.visibleTexts(list);
        assertTrue(shown.toString(), shown.contains(title(list, 0)));

        // Scrolling to the end asks for page 2, which is appended after page 1.
        list.scrollToPosition(page - 1);
        AppRun.settleUntil(() -> adapter(list).items.size() > page, 5000);
        int total = adapter(list).items.size();
        assertTrue("page 2 appended: " + total, total > page);
        list.scrollToPosition(total - 1);
        AppRun.settleUntil(() -> false, 300);
        shown = AppRun.visibleTexts(list);
        assertTrue(shown.toString(), shown.contains(title(list, total - 1)));

        // Pull-to-refresh shows page 1 again, alone.
        SwipeRefreshLayout swipe = dashboard.findViewById(R.id.swipeToRefreshLayout);
        // The refresh listener is private in SwipeRefreshLayout, so it is fetched by reflection
        // and called directly instead of through a swipe gesture.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(swipe)).onRefresh();
        AppRun.settleUntil(() -> adapter(list).items.size() > 0, 5000);
        // The same count as page 1 and the same first title: the refresh replaced both pages
        // rather than adding to them.
        assertEquals(page, adapter(list).items.size());
        assertEquals("Chargers chase down big total under lights", title(list, 0));

        // A tap opens the article's URL.
        list.scrollToPosition(0);
        AppRun.settleUntil(() -> false, 300);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        // AppRun.nextStarted reads the intent that the tap started; the expected URL is the base
        // plus articles/1.
        Intent opened = AppRun.nextStarted();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals(Uri.parse(base + "articles/1"), opened.getData());
    }

    /** A server that can't be reached ends the loading and shows the failure state. */
    @Test
    public void unreachableServerShowsTheFailureState() {
        // Points the news repository at port 1 of the loopback address instead of the server.
        SwappedRepositories.newsAt("http://127.0.0.1:1/");
        RecyclerView list = openNews();
        AppRun.settleUntil(() -> dashboard.findViewById(R.id.failureLayout).getVisibility() == View.VISIBLE, 5000);
        assertEquals(View.VISIBLE, dashboard.findViewById(R.id.failureLayout).getVisibility());
        assertEquals(View.GONE, dashboard.findViewById(R.id.loadingLayout).getVisibility());
        // The failure leaves the list with no items.
        assertEquals(0, list.getAdapter().getItemCount());
    }
}
