/*
 * Builds the match details screen. onCreate inflates SharedBinding with the details layout, has
 * the view model read the match from the intent, observes detailsResult through
 * DispatchingCallback and then starts the load. setupViews joins the tab strip and ViewPager2 over
 * the fragments list, which DispatchingCallback fills. setupListeners retries the load from the
 * failure layout. The view model comes from Koin on first use and is cached in a field.
 */
package com.fenlavik.cricketscores.ui.details.activity;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import app.base.BaseActivity;
import app.matchdetails.MatchDetailsViewModel;
import app.pager.FragmentListAdapter;

import callback.DispatchingCallback;

import com.fenlavik.cricketscores.R;
import com.google.android.material.tabs.TabLayoutMediator;

import databinding.SharedBinding;

import java.util.ArrayList;

import kotlin.jvm.internal.Reflection;

import org.koin.androidx.viewmodel.ext.android.ViewModelStoreOwnerExtKt;

/**
 * The match details screen, opened with the extra MATCH_ID. It loads the match into the view model
 * its pages share; DispatchingCallback kind 0 switches loading, content and failure and fills the
 * pager (Live, Scorecard, Teams, Commentary and, for two leagues, the points table).
 */
public final class MatchDetailsActivity extends BaseActivity {
    /**
     * Titles by page position, with the points table last; positions past the end reuse it.
     */
    private static final int[] TAB_TITLES = {R.string.tab_live, R.string.tab_scorecard, R.string.tab_teams, R.string.tab_commentary, R.string.points_table};

    public SharedBinding binding;
    public final ArrayList<Fragment> fragments = new ArrayList<>();
    public FragmentListAdapter pagerAdapter;
    private MatchDetailsViewModel viewModel;

    /**
     * Fetched from Koin on first call and cached; Koin returns the view model held by this
     * activity's store, so every caller shares one instance.
     */
    public final MatchDetailsViewModel getViewModel() {
        if (viewModel == null) {
            viewModel = (MatchDetailsViewModel) ViewModelStoreOwnerExtKt.getViewModel(this, null, Reflection.getOrCreateKotlinClass(MatchDetailsViewModel.class), null);
        }
        return viewModel;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // There is no parent here, so attachToParent has to stay false.
        binding = SharedBinding.inflate(getLayoutInflater(), null, false);
        setContentView(binding.getRoot());
        MatchDetailsViewModel viewModel = getViewModel();
        // The match is read from the intent before any load starts.
        viewModel.loadMatchFromIntent(getIntent());
        viewModel.detailsResult.observe(this, new DispatchingCallback(this));
        viewModel.loadMatchDetails();
    }

    @Override
    public void setupViews() {
        pagerAdapter = new FragmentListAdapter(fragments, this);
        binding.matchDetailsViewPager.setAdapter(pagerAdapter);
        // Keeps one page on each side of the current one alive.
        binding.matchDetailsViewPager.setOffscreenPageLimit(1);
        new TabLayoutMediator(binding.matchDetailsTabLayout, binding.matchDetailsViewPager,
                (tab, position) -> tab.setText(TAB_TITLES[Math.min(position, TAB_TITLES.length - 1)])).attach();
    }

    @Override
    public void setupListeners() {
        // A tap on the failure layout runs the same load again, and its result reaches the same
        // DispatchingCallback.
        binding.failureLayout.getRoot().setOnClickListener(view -> getViewModel().loadMatchDetails());
    }
}
