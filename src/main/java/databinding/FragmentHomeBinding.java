/*
 * Holds the views of the home screen layout, fourteen children plus the root. inflate inflates
 * detached and adds the view to parent only when asked. bind finds each child by id through
 * BindingViews.need and wraps the two included sections, failureLayout and loadingLayout, in their
 * own binding classes. Callers then reach every home view through these final fields without
 * further lookups.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;
import app.binding.BindingViews;
import app.loading.LoadingLayoutBinding;
import app.matches.FailureLayoutBinding;
import com.fenlavik.cricketscores.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.tabs.TabLayout;

/** View binding of res/layout/fragment_home.xml: live pager, tabs and the match list. */
public final class FragmentHomeBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final AppCompatImageView appIconImageView;
    /**
     * Typed as a plain View, so only View methods reach it without a cast.
     */
    public final View dateSelectionIndicator;
    /**
     * A nested binding rather than a view; its own fields give the views inside the included
     * failure layout, and getRoot gives the included view.
     */
    public final FailureLayoutBinding failureLayout;
    public final AppCompatImageView imageViewIcon;
    public final MaterialCardView iplTagCardView;
    public final ProgressBar liveMatchesProgressBar;
    /**
     * A ViewPager2, so its pages come from a RecyclerView adapter and it scrolls horizontally
     * unless set otherwise.
     */
    public final ViewPager2 liveMatchesViewPager;
    /**
     * Also a nested binding, built from the included loading layout's view.
     */
    public final LoadingLayoutBinding loadingLayout;
    public final TabLayout matchesTab;
    public final LinearLayout pagerIndicators;
    /**
     * The match list; as a RecyclerView it needs a layout manager and an adapter before it shows
     * rows.
     */
    public final RecyclerView recyclerViewAllMatches;
    /**
     * Wraps scrolling content and reports a pull-to-refresh gesture to its listener.
     */
    public final SwipeRefreshLayout swipeToRefreshLayout;
    public final AppCompatTextView textViewTitle;
    public final AppBarLayout toolbarHome;

    /**
     * Arguments follow the field order, which bind keeps when it passes them.
     */
    public FragmentHomeBinding(ConstraintLayout root, AppCompatImageView appIconImageView, View dateSelectionIndicator, FailureLayoutBinding failureLayout, AppCompatImageView imageViewIcon, MaterialCardView iplTagCardView, ProgressBar liveMatchesProgressBar, ViewPager2 liveMatchesViewPager, LoadingLayoutBinding loadingLayout, TabLayout matchesTab, LinearLayout pagerIndicators, RecyclerView recyclerViewAllMatches, SwipeRefreshLayout swipeToRefreshLayout, AppCompatTextView textViewTitle, AppBarLayout toolbarHome) {
        this.root = root;
        this.appIconImageView = appIconImageView;
        this.dateSelectionIndicator = dateSelectionIndicator;
        this.failureLayout = failureLayout;
        this.imageViewIcon = imageViewIcon;
        this.iplTagCardView = iplTagCardView;
        this.liveMatchesProgressBar = liveMatchesProgressBar;
        this.liveMatchesViewPager = liveMatchesViewPager;
        this.loadingLayout = loadingLayout;
        this.matchesTab = matchesTab;
        this.pagerIndicators = pagerIndicators;
        this.recyclerViewAllMatches = recyclerViewAllMatches;
        this.swipeToRefreshLayout = swipeToRefreshLayout;
        this.textViewTitle = textViewTitle;
        this.toolbarHome = toolbarHome;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    public static FragmentHomeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated detached, so the layout's own root is what comes back and gets bound.
        View view = inflater.inflate(R.layout.fragment_home, parent, false);
        if (attachToParent) {
            // parent must be non-null when attachToParent is true.
            parent.addView(view);
        }
        return bind(view);
    }

    public static FragmentHomeBinding bind(View view) {
        // The root must be a ConstraintLayout. Included sections are bound from the included view
        // found under their id. toolbarHome is looked up by the id toolbar_home, the one
        // snake_case id in this layout.
        return new FragmentHomeBinding((ConstraintLayout) view,
                BindingViews.need(view, R.id.appIconImageView),
                BindingViews.need(view, R.id.dateSelectionIndicator),
                FailureLayoutBinding.bind(BindingViews.need(view, R.id.failureLayout)),
                BindingViews.need(view, R.id.imageViewIcon),
                BindingViews.need(view, R.id.iplTagCardView),
                BindingViews.need(view, R.id.liveMatchesProgressBar),
                BindingViews.need(view, R.id.liveMatchesViewPager),
                LoadingLayoutBinding.bind(BindingViews.need(view, R.id.loadingLayout)),
                BindingViews.need(view, R.id.matchesTab),
                BindingViews.need(view, R.id.pagerIndicators),
                BindingViews.need(view, R.id.recyclerViewAllMatches),
                BindingViews.need(view, R.id.swipeToRefreshLayout),
                BindingViews.need(view, R.id.textViewTitle),
                BindingViews.need(view, R.id.toolbar_home));
    }
}
