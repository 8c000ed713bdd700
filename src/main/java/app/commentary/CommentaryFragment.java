/*
 * Shows match commentary as one swipeable page per innings, with a tab strip above the pager.
 * onCreateView builds the binding, onViewCreated wires a pager adapter over the fragments list,
 * and setUpObservers subscribes two observers to the match view model. On new data, each observer
 * clears and refills fragments with one InningsCommentaryFragment per innings id, swaps in a fresh
 * TabLayoutMediator and notifies pagerAdapter. binding and pagerAdapter must therefore be set
 * before any observer fires, or it throws.
 */
package app.commentary;

import androidx.viewbinding.ViewBindings;
import kotlin.LazyKt;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import app.base.BaseFragment;
import app.matchdetails.MatchDetailsViewModel;
import app.pager.FragmentListAdapter;

import com.fenlavik.cricketscores.R;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import databinding.CommentaryBinding;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

public final class CommentaryFragment extends BaseFragment {
    public static final int INITIAL_INDEX = 0;
    public CommentaryBinding binding;
    public FragmentListAdapter pagerAdapter;
    /**
     * Created on the first getValue; NONE mode takes no lock, so that first access must not race
     * with another thread.
     */
    public final Lazy viewModel = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelLazyInitializer(this, null, null));
    /**
     * Both observers clear and refill this one list object in place, and pagerAdapter is built
     * over it.
     */
    public final ArrayList<Fragment> fragments = new ArrayList<>();
    /** The mediator linking the tabs to the pager; a rebuild detaches it before attaching its own. */
    public TabLayoutMediator tabMediator;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View view = getLayoutInflater().inflate(R.layout.fragment_commentary_by_innings, null, false);
        // id tracks which required child is being looked up, so the exception below names the one
        // that was missing.
        int id = R.id.commentaryTabLayout;
        TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(view, R.id.commentaryTabLayout);
        if (tabLayout != null) {
            id = R.id.commentaryViewPager;
            ViewPager2 viewPager = (ViewPager2) ViewBindings.findChildViewById(view, R.id.commentaryViewPager);
            if (viewPager != null) {
                CommentaryBinding inflate = new CommentaryBinding((ConstraintLayout) view, tabLayout, viewPager);
                this.binding = inflate;
                ConstraintLayout constraintLayout = inflate.getRoot();
                Intrinsics.checkNotNullExpressionValue(constraintLayout, "binding.root");
                return constraintLayout;
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        CommentaryBinding commentaryBinding = this.binding;
        if (commentaryBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        FragmentListAdapter fragmentListAdapter = new FragmentListAdapter(this.fragments, this, 1);
        this.pagerAdapter = fragmentListAdapter;
        ((ViewPager2) commentaryBinding.commentaryViewPager).setAdapter(fragmentListAdapter);
        ((ViewPager2) commentaryBinding.commentaryViewPager).setOffscreenPageLimit(2);
    }

    @Override
    public void setUpObservers() {
        MatchDetailsViewModel matchDetailsViewModel = (MatchDetailsViewModel) this.viewModel.getValue();
        // Both observers are bound to the view lifecycle, so they stop getting updates once the
        // view is destroyed. detailsResult delivers a full NetworkResponse, while
        // matchDetailsUpdates delivers a MatchDetailsMessage whose innings order is paired with
        // the view model's stored matchDetails.
        matchDetailsViewModel.detailsResult.observe(getViewLifecycleOwner(), new MatchDetailsObserver(this, 0));
        ((MatchDetailsViewModel) this.viewModel.getValue()).matchDetailsUpdates.observe(getViewLifecycleOwner(), new InningsOrderObserver(this, matchDetailsViewModel));
    }

    @Override
    public void setUpViews() {
    }
}
