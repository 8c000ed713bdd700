/*
 * Builds the squad screen by inflating its layout and binding each child view into a binding
 * object in onCreateView. onViewCreated then reads that binding, attaches a list adapter, and
 * copies the fragment arguments into a view model shared through a lazy holder. setUpObservers
 * attaches two callbacks wrapping this fragment to the view model's live data, tied to the view's
 * lifecycle. A squad load starts in the view model's coroutine scope only when both a match id and
 * a team id are non-empty, and onCreateView must run before onViewCreated because the latter reads
 * binding.
 */
package app.squad;

import adapters.SquadAdapter;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelKt;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import app.base.BaseFragment;
import app.cricket.dispatch.ActionDispatcher;
import app.matches.FailureLayoutBinding;
import app.matches.FragmentSquadBinding;
import app.viewmodel.SquadLoader;
import app.viewmodel.SquadViewModel;

import callback.DispatchingCallback;

import com.fenlavik.cricketscores.R;
import com.fenlavik.cricketscores.model.MatchDetailsModel;
import com.google.android.material.card.MaterialCardView;

import org.koin.androidx.viewmodel.ext.android.ViewModelStoreOwnerExtKt;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import app.loading.LoadingLayoutBinding;

public final class SquadFragment extends BaseFragment {

    public static final int DEFAULT_INDEX = 0;

    /**
     * Assigned in onCreateView and null until then; onViewCreated dereferences it without a check.
     */
    public FragmentSquadBinding binding;
    public SquadAdapter squadAdapter;

    /**
     * SYNCHRONIZED mode runs the initializer at most once, even if threads race on getValue, so
     * every getViewModel call returns the same instance, scoped to this fragment's view model
     * store.
     */
    public final Lazy<SquadViewModel> viewModel = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new Function0<SquadViewModel>() {
        @Override
        public SquadViewModel invoke() {
            return (SquadViewModel) ViewModelStoreOwnerExtKt.getViewModel(SquadFragment.this, null, Reflection.getOrCreateKotlinClass(SquadViewModel.class), null);
        }
    });

    public final SquadViewModel getViewModel() {
        return viewModel.getValue();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Each required view is looked up in turn, and i is set to its id just before the lookup,
        // so a null result falls through the nesting with i still naming that view. For example,
        // if teamTextView is absent, i holds R.id.teamTextView and the exception message names it.
        View root = inflater.inflate(R.layout.fragment_squad, null, false);
        int i = R.id.containerLayout;
        ConstraintLayout containerLayout = ViewBindings.findChildViewById(root, R.id.containerLayout);
        if (containerLayout != null) {
            i = R.id.failureLayout;
            View failureLayoutView = ViewBindings.findChildViewById(root, R.id.failureLayout);
            if (failureLayoutView != null) {
                // Included layouts are bound through their own binding classes rather than stored
                // as plain views.
                final FailureLayoutBinding failureLayout = FailureLayoutBinding.bind(failureLayoutView);
                i = R.id.leftGripImageView;
                AppCompatImageView leftGripImageView = ViewBindings.findChildViewById(root, R.id.leftGripImageView);
                if (leftGripImageView != null) {
                    i = R.id.liveBadgeImageView;
                    AppCompatImageView liveBadgeImageView = ViewBindings.findChildViewById(root, R.id.liveBadgeImageView);
                    if (liveBadgeImageView != null) {
                        i = R.id.loadingLayout;
                        View loadingLayoutView = ViewBindings.findChildViewById(root, R.id.loadingLayout);
                        if (loadingLayoutView != null) {
                            final LoadingLayoutBinding loadingLayout = LoadingLayoutBinding.bind(loadingLayoutView);
                            i = R.id.recyclerViewCommentary;
                            RecyclerView recyclerViewCommentary = ViewBindings.findChildViewById(root, R.id.recyclerViewCommentary);
                            if (recyclerViewCommentary != null) {
                                i = R.id.rightGripImageView;
                                AppCompatImageView rightGripImageView = ViewBindings.findChildViewById(root, R.id.rightGripImageView);
                                if (rightGripImageView != null) {
                                    i = R.id.teamDetailsCard;
                                    MaterialCardView teamDetailsCard = ViewBindings.findChildViewById(root, R.id.teamDetailsCard);
                                    if (teamDetailsCard != null) {
                                        i = R.id.teamDetailsContainer;
                                        ConstraintLayout teamDetailsContainer = ViewBindings.findChildViewById(root, R.id.teamDetailsContainer);
                                        if (teamDetailsContainer != null) {
                                            i = R.id.teamFlagImageView;
                                            AppCompatImageView teamFlagImageView = ViewBindings.findChildViewById(root, R.id.teamFlagImageView);
                                            if (teamFlagImageView != null) {
                                                i = R.id.teamTextView;
                                                AppCompatTextView teamTextView = ViewBindings.findChildViewById(root, R.id.teamTextView);
                                                if (teamTextView != null) {

                                                    // Assumes the layout's top element is a
                                                    // ConstraintLayout; any other type throws
                                                    // ClassCastException here.
                                                    ConstraintLayout rootLayout = (ConstraintLayout) root;
                                                    binding = new FragmentSquadBinding(rootLayout, containerLayout, failureLayout, leftGripImageView, liveBadgeImageView,
                                                            loadingLayout, recyclerViewCommentary, rightGripImageView, teamDetailsCard, teamDetailsContainer,
                                                            teamFlagImageView, teamTextView);

                                                    return rootLayout;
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
        // Reached only when a lookup returned null; the resource name turns the numeric id into a
        // readable name for the message.
        String missingId = root.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public void setUpViews() {
    }

    @Override
    public void setUpObservers() {
        // Using the view lifecycle owner means LiveData drops these observers when the view is
        // destroyed, so a recreated view does not leave earlier observers attached.
        getViewModel().squadResponse.observe(getViewLifecycleOwner(), new DispatchingCallback(this));
        getViewModel().matchDetailsState.observe(getViewLifecycleOwner(), new ActionDispatcher(this));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Created here, after onCreateView has set binding, and replaced with a fresh adapter each
        // time the view is recreated.
        squadAdapter = new SquadAdapter();
        RecyclerView recycler = binding.recyclerView;
        recycler.setAdapter(squadAdapter);
        // Adds a vertical-list divider between rows, using the recycler's own context for theming.
        recycler.addItemDecoration(new DividerItemDecoration(recycler.getContext(), DividerItemDecoration.VERTICAL));

        SquadViewModel squadViewModel = getViewModel();
        Bundle arguments = getArguments();
        // A missing arguments bundle leaves matchDetails, matchId and teamId all null, and the
        // state set below then carries null to its observer.
        squadViewModel.matchDetails = arguments == null ? null : (MatchDetailsModel) arguments.getParcelable("MATCH_DETAILS");
        squadViewModel.matchId = arguments == null ? null : arguments.getString("MATCH_ID");
        squadViewModel.teamId = arguments == null ? null : arguments.getString("TEAM_ID");
        // setValue requires the main thread, which onViewCreated runs on; observers registered
        // earlier receive this value once the view lifecycle is active.
        squadViewModel.matchDetailsState.setValue(squadViewModel.matchDetails);
        // The squad is only loaded when both a match id and a team id were passed.
        String matchId = squadViewModel.matchId;
        // Both ids must be non-null and non-empty; for example matchId "" or teamId null skips the
        // load entirely.
        if (!(matchId == null || matchId.length() == 0)) {
            String teamId = squadViewModel.teamId;
            if (!(teamId == null || teamId.length() == 0)) {
                String id = squadViewModel.matchId;
                if (id != null) {
                    // Launched in the view model's scope, so the load is cancelled when the view
                    // model is cleared rather than when the view is; every onViewCreated that
                    // passes the checks starts another load.
                    BuildersKt.launch(ViewModelKt.getViewModelScope(squadViewModel), EmptyCoroutineContext.INSTANCE,
                            CoroutineStart.DEFAULT, new SquadLoader(squadViewModel, id, null));
                }
            }
        }
    }
}
