/*
 * Hosts the match scorecard as a tabbed ViewPager2 whose pages come from the fragments list.
 * onViewCreated sets the adapter for that list. The two observers registered in setUpObservers
 * replace the list's contents, swap tabMediator and notify the adapter when match details arrive
 * or update.
 */
package scorecard.tabs;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayoutMediator;

import app.base.BaseFragment;
import app.binding.ViewBindingHolder;
import app.matchdetails.MatchDetailsViewModel;
import app.pager.FragmentListAdapter;

import java.util.ArrayList;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

import kotlin.LazyKt;

public final class MatchDetailsTabsFragment extends BaseFragment {
    public ViewBindingHolder binding;
    public FragmentListAdapter adapter;
    /**
     * Created on the first getViewModel call, with no locking; ViewModelInitializer supplies the
     * instance.
     */
    public final Lazy viewModel = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelInitializer(this, null, null));
    /**
     * Filled only by the observers in InningsTabsController and TeamTabsController, which clear
     * and refill it in place.
     */
    public final ArrayList<Fragment> fragments = new ArrayList<>();
    /** The mediator linking the tabs to the pager; a rebuild detaches it before attaching its own. */
    public TabLayoutMediator tabMediator;

    @Override
    public void setUpObservers() {
        // Both observers are bound to the view lifecycle, so they stop when the view is destroyed
        // and are registered anew for each new view.
        getViewModel().detailsResult.observe(getViewLifecycleOwner(), new InningsTabsController(this, 0));
        getViewModel().matchDetailsUpdates.observe(getViewLifecycleOwner(), new TeamTabsController(this, 0));
    }

    @Override
    public void setUpViews() {}

    public final MatchDetailsViewModel getViewModel() {
        return (MatchDetailsViewModel) viewModel.getValue();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ConstraintLayout root = (binding = ViewBindingHolder.inflateTeams(getLayoutInflater()
, container, false)).getRoot();
        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        FragmentListAdapter adapter = this.adapter = new FragmentListAdapter(fragments, this, 2);
        ViewBindingHolder binding = this.binding;
        ((ViewPager2) binding.fourth).setAdapter(adapter);
        ((ViewPager2) binding.fourth).setOffscreenPageLimit(6);
    }
}
