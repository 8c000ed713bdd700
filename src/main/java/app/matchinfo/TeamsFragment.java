/*
 * Shows the teams part of the match details by inflating its layout into binding. It forwards
 * every detailsResult update from MatchDetailsViewModel to an ActionDispatcher given this
 * fragment. binding stays null until onCreateView runs.
 */
package app.matchinfo;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.base.BaseFragment;
import app.binding.ViewBindingHolder;
import app.cricket.dispatch.ActionDispatcher;
import app.matchdetails.MatchDetailsViewModel;

import com.google.android.material.tabs.TabLayoutMediator;

import kotlin.jvm.internal.Reflection;

import org.koin.androidx.viewmodel.ext.android.SharedViewModelExtKt;

/**
 * The Teams tab of the match details: a squad page per team in a ViewPager2 with team tabs
 * (layout fragment_teams). ActionDispatcher kind 4 builds the pages from the shared match details.
 */
public final class TeamsFragment extends BaseFragment {
    public static final int DEFAULT_INDEX = 0;
    public ViewBindingHolder binding;
    /** The mediator linking the team tabs to the pager; a rebuild detaches it before attaching its own. */
    public TabLayoutMediator tabMediator;

    /**
     * getSharedViewModel resolves through Koin against the host activity, so this
     * MatchDetailsViewModel is shared with the activity's other fragments rather than owned by
     * this one.
     */
    public final MatchDetailsViewModel getViewModel() {
        return (MatchDetailsViewModel) SharedViewModelExtKt.getSharedViewModel(this, null, Reflection.getOrCreateKotlinClass(MatchDetailsViewModel.class), null);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Not attached here because the fragment manager adds the returned root itself.
        binding = ViewBindingHolder.inflateTeams(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void setUpViews() {
    }

    @Override
    public void setUpObservers() {
        // Observing with the view lifecycle owner drops the observer when the view is destroyed,
        // so each new view registers one dispatcher instead of piling them up.
        getViewModel().detailsResult.observe(getViewLifecycleOwner(), new ActionDispatcher(this));
    }
}
