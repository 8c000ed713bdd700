/*
 * Shows a single points table whose rows go through a ScoreAdapter, together with a set of header
 * and details views. onCreateView inflates the layout, looks up seventeen required children one by
 * one and packs them into a ScorecardBinding. onViewCreated then attaches the adapter to the
 * binding's recycler view and asks the lazily created PointsViewModel to load the table from the
 * fragment arguments. Updates to the view model's points data are handed to an ActionDispatcher
 * holding this fragment.
 */
package pointstable;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.base.BaseFragment;

import com.fenlavik.cricketscores.R;
import com.google.android.material.card.MaterialCardView;

import app.cricket.dispatch.ActionDispatcher;

import app.matches.FailureLayoutBinding;
import app.matches.ScorecardBinding;

import kotlin.LazyKt;

import app.loading.LoadingLayoutBinding;

import app.scorecard.ui.ScoreAdapter;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

import viewmodel.PointsViewModel;

import androidx.viewbinding.ViewBindings;

public final class PointsTableFragment extends BaseFragment {


    public static final int DEFAULT_INDEX = 0;

    /**
     * Set in onCreateView once every required view has been found; onViewCreated reads its
     * recycler view, so this field must be assigned before that runs.
     */
    public ScorecardBinding binding;

    public ScoreAdapter adapter;

    /**
     * Synchronized lazy holder. On the first getValue, PointsViewModelInit resolves the view model
     * through Koin with this fragment as its store owner.
     */
    public final Lazy pointsViewModel =
            LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new PointsViewModelInit(this, null, null));

    @Override
    public void setUpViews() {
    }

    /**
     * The observer is tied to the view lifecycle, so it is removed when the view is destroyed and
     * must be registered again for each new view.
     */
    @Override
    public void setUpObservers() {
        ((PointsViewModel) pointsViewModel.getValue()).points.observe(getViewLifecycleOwner(), new ActionDispatcher(this));
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState) {
        // Inflates with the fragment's own layout inflater and no parent, so the inflater and
        // container arguments are not used. The root must be a ConstraintLayout, because the
        // binding constructor casts it to one.
        View view = this.getLayoutInflater().inflate(R.layout.fragment_points_table, null, false);
        // i is updated just before each lookup, so it still names that view when the lookup
        // returns null. For example, a layout without teamFlagImageView fails on that id even
        // though the thirteen views before it were found.
        int i = R.id.currentTeamDetailsContainer;
        // Lookups run in a fixed order and stop at the first missing view; ids after that one are
        // never checked.
        ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.currentTeamDetailsContainer);
        if (constraintLayout != null) {
            i = R.id.currentTeamTextView;
            AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.currentTeamTextView);
            if (appCompatTextView != null) {
                i = R.id.detailsCard;
                MaterialCardView materialCardView = (MaterialCardView) ViewBindings.findChildViewById(view, R.id.detailsCard);
                if (materialCardView != null) {
                    i = R.id.failureLayout;
                    // The failure and loading areas are included layouts, so each is found as a
                    // plain view and then wrapped in its own binding.
                    View view2 = ViewBindings.findChildViewById(view, R.id.failureLayout);
                    if (view2 != null) {
                        FailureLayoutBinding failureLayoutBinding = FailureLayoutBinding.bind(view2);
                        i = R.id.iplHeaderIcon;
                        // The view with the iplHeaderIcon id is cast to MaterialCardView, so in
                        // the layout it must be a card or the cast throws.
                        MaterialCardView materialCardView2 = (MaterialCardView) ViewBindings.findChildViewById(view, R.id.iplHeaderIcon);
                        if (materialCardView2 != null) {
                            i = R.id.leftGripImageView;
                            AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.leftGripImageView);
                            if (appCompatImageView != null) {
                                i = R.id.loadingLayout;
                                view2 = ViewBindings.findChildViewById(view, R.id.loadingLayout);
                                if (view2 != null) {
                                    LoadingLayoutBinding loadingLayoutBinding = LoadingLayoutBinding.bind(view2);
                                    i = R.id.loosesTextView;
                                    AppCompatTextView appCompatTextView2 = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.loosesTextView);
                                    if (appCompatTextView2 != null) {
                                        i = R.id.matchesTextView;
                                        AppCompatTextView appCompatTextView3 = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.matchesTextView);
                                        if (appCompatTextView3 != null) {
                                            i = R.id.netRunRateTextView;
                                            AppCompatTextView appCompatTextView4 = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.netRunRateTextView);
                                            if (appCompatTextView4 != null) {
                                                i = R.id.points_table_recycler_view;
                                                // This is the only RecyclerView among the lookups;
                                                // onViewCreated attaches the adapter to it through
                                                // the binding.
                                                RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.points_table_recycler_view);
                                                if (recyclerView != null) {
                                                    i = R.id.pointsTextView;
                                                    AppCompatTextView appCompatTextView5 = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.pointsTextView);
                                                    if (appCompatTextView5 != null) {
                                                        i = R.id.rightGripImageView;
                                                        AppCompatImageView appCompatImageView2 = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.rightGripImageView);
                                                        if (appCompatImageView2 != null) {
                                                            i = R.id.teamFlagImageView;
                                                            AppCompatImageView appCompatImageView3 = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.teamFlagImageView);
                                                            if (appCompatImageView3 != null) {
                                                                i = R.id.teamTitleLayout;
                                                                ConstraintLayout constraintLayout2 = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.teamTitleLayout);
                                                                if (constraintLayout2 != null) {
                                                                    i = R.id.teamTitleTextView;
                                                                    AppCompatTextView appCompatTextView6 = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.teamTitleTextView);
                                                                    if (appCompatTextView6 != null) {
                                                                        i = R.id.winsTextView;
                                                                        AppCompatTextView appCompatTextView7 = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.winsTextView);
                                                                        if (appCompatTextView7 != null) {
                                                                            // Arguments follow the lookup order with the root
                                                                            // first. The trailing 0 is the layoutType read by
                                                                            // the switch below, so case 0 is taken.
                                                                            ScorecardBinding scorecardBinding = new ScorecardBinding((ConstraintLayout) view, constraintLayout, appCompatTextView, materialCardView, failureLayoutBinding, materialCardView2, appCompatImageView, loadingLayoutBinding, appCompatTextView2, appCompatTextView3, appCompatTextView4, recyclerView, appCompatTextView5, appCompatImageView2, appCompatImageView3, constraintLayout2, appCompatTextView6, appCompatTextView7, 0);
                                                                            this.binding = scorecardBinding;
                                                                            ConstraintLayout root;
                                                                            // Every layout variant of this binding uses the same root
                                                                            switch (scorecardBinding.layoutType) {
                                                                                case 0:
                                                                                    root = scorecardBinding.rootView;
                                                                                    break;
                                                                                default:
                                                                                    root = scorecardBinding.rootView;
                                                                                    break;
                                                                            }
                                                                            return root;
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached when any lookup returns null. getResourceName gives the full package:id/name
        // form of the id held in i, and that text becomes the exception message.
        String name = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A fresh ScoreAdapter is made each time the view is created and replaces the one held in
        // the field.
        ScoreAdapter adapter = new ScoreAdapter(1);
        this.adapter = adapter;
        // Loading starts only after the adapter is attached. It uses the fragment's arguments as
        // they stand; this class never sets them itself.
        binding.recyclerView.setAdapter(adapter);
        ((PointsViewModel) pointsViewModel.getValue()).loadPointsTable(getArguments());
    }

}
