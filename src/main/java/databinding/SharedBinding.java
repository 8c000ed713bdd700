/*
 * One binding class for two layouts: both are inflated through the private inflate and bound by
 * the same constructor. Views found with BindingViews.need are the three sections both layouts
 * carry. Views found with ViewBindings.findChildViewById come back null when the bound layout
 * lacks them. The caller's choice of inflate or inflateCommentary therefore decides which fields
 * are usable.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import app.binding.BindingViews;
import app.loading.LoadingLayoutBinding;
import app.matches.FailureLayoutBinding;
import com.fenlavik.cricketscores.R;
import com.google.android.material.tabs.TabLayout;

/**
 * View binding that the code shares between the match details screen
 * (res/layout/activity_match_details.xml: tabs and pager) and an innings commentary page
 * (res/layout/fragment_innings_commentary.xml: batting team header and the overs list).
 * Both have loadingLayout, contentLayout and failureLayout; the views of the other layout are null.
 */
public final class SharedBinding implements ViewBinding {
    public final ConstraintLayout root;
    /**
     * InningsCommentaryFragment gives this list its layout manager, adapter and scroll listener,
     * so it has to be present in fragment_innings_commentary.
     */
    public final RecyclerView commentaryRecyclerView;
    public final ConstraintLayout containerLayout;
    public final ConstraintLayout contentLayout;
    public final FailureLayoutBinding failureLayout;
    public final AppCompatImageView liveBadgeImageView;
    public final LoadingLayoutBinding loadingLayout;
    public final TabLayout matchDetailsTabLayout;
    /**
     * MatchDetailsActivity sets its adapter and joins it to matchDetailsTabLayout, so it has to be
     * present in activity_match_details.
     */
    public final ViewPager2 matchDetailsViewPager;
    public final AppCompatImageView teamFlagImageView;
    public final AppCompatTextView teamNameTextView;

    /**
     * Private, so every instance comes from bind and therefore from this one lookup sequence.
     */
    private SharedBinding(View view) {
        this.root = (ConstraintLayout) view;
        // findChildViewById searches the children of view and returns null when the id is absent.
        this.commentaryRecyclerView = ViewBindings.findChildViewById(view, R.id.commentaryRecyclerView);
        this.containerLayout = ViewBindings.findChildViewById(view, R.id.containerLayout);
        // The sections that both layouts have are looked up with BindingViews.need.
        this.contentLayout = BindingViews.need(view, R.id.contentLayout);
        // failureLayout and loadingLayout are nested bindings built from their included views.
        this.failureLayout = FailureLayoutBinding.bind(BindingViews.need(view, R.id.failureLayout));
        this.liveBadgeImageView = ViewBindings.findChildViewById(view, R.id.liveBadgeImageView);
        this.loadingLayout = LoadingLayoutBinding.bind(BindingViews.need(view, R.id.loadingLayout));
        this.matchDetailsTabLayout = ViewBindings.findChildViewById(view, R.id.matchDetailsTabLayout);
        this.matchDetailsViewPager = ViewBindings.findChildViewById(view, R.id.matchDetailsViewPager);
        this.teamFlagImageView = ViewBindings.findChildViewById(view, R.id.teamFlagImageView);
        this.teamNameTextView = ViewBindings.findChildViewById(view, R.id.teamNameTextView);
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    /** The match details screen. */
    public static SharedBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, R.layout.activity_match_details, parent, attachToParent);
    }

    /** An innings commentary page. */
    public static SharedBinding inflateCommentary(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, R.layout.fragment_innings_commentary, parent, attachToParent);
    }

    /**
     * Both public inflate methods end here, differing only in the layout id.
     */
    private static SharedBinding inflate(LayoutInflater inflater, int layout, ViewGroup parent, boolean attachToParent) {
        // Inflated detached, so the layout's own root comes back for the ConstraintLayout cast.
        View view = inflater.inflate(layout, parent, false);
        if (attachToParent) {
            // parent must be non-null when attachToParent is true.
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * Accepts a view from either layout, and nothing checks which one it is.
     */
    public static SharedBinding bind(View view) {
        return new SharedBinding(view);
    }
}
