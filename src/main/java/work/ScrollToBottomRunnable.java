/*
 * Holds a strong reference to the fragment and, when run, adds the adapter's loading footer.
 */
package work;

import com.fenlavik.cricketscores.ui.news.newslist.fragment.NewsListFragment;

/**
 * Posted on the news list when the next page is asked for: shows the loading row after the last
 * item, outside the scroll callback that asked for it.
 */
public final class ScrollToBottomRunnable implements Runnable {
    public final NewsListFragment fragment;

    public ScrollToBottomRunnable(NewsListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        // newsListAdapter must already be set when this runs, or reading it fails.
        fragment.newsListAdapter.addLoadingFooter();
    }
}
