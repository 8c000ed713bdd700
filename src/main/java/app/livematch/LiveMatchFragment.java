/*
 * Displays one live cricket match in a fragment. onCreateView inflates the layout, finds each
 * required child view and packs them into a FragmentLiveMatchBinding, throwing if any is absent.
 * The LiveMatchViewModel is resolved through Koin the first time it is read, then reused.
 * setUpObservers links the view model's match-details and state LiveData to callbacks bound to the
 * view lifecycle. onViewCreated copies the match id and parcelled match item from the fragment
 * arguments into the view model, publishes the item and starts the web socket handler with the
 * view model's live-update target, so the binding must already exist from onCreateView.
 */
package app.livematch;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelStoreOwner;

import app.base.BaseFragment;
import app.cricket.dispatch.ActionDispatcher;
import app.matches.FragmentLiveMatchBinding;
import app.ui.review.ViewActionListener;
import app.viewmodel.LiveMatchViewModel;
import app.websocket.WebSocketHandler;
import androidx.viewbinding.ViewBindings;
import com.fenlavik.cricketscores.R;
import com.fenlavik.cricketscores.model.MatchListsResultModel;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.progressindicator.LinearProgressIndicator;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.androidx.viewmodel.ext.android.ViewModelStoreOwnerExtKt;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.LazyKt;
import org.koin.core.qualifier.Qualifier;

/**
 * Fills in the BaseFragment hooks for views and observers; only setUpObservers does anything.
 */
public final class LiveMatchFragment extends BaseFragment {
    /**
     * Stays null until onCreateView has found every view; it is set there and nowhere else in this
     * class.
     */
    public FragmentLiveMatchBinding binding;
    /**
     * SYNCHRONIZED mode runs ViewModelInitializer at most once, even if threads race on the first
     * read; every later read returns the same view model. The fragment itself is passed as the
     * ViewModelStoreOwner, with null qualifier and parameters.
     */
    public final Lazy viewModelLazy = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new ViewModelInitializer(this, null, null));
    public static final int INITIAL_INDEX = 0;

    /**
     * The first call triggers the Koin lookup in ViewModelInitializer.invoke; the cast holds
     * because that lookup asks for LiveMatchViewModel.
     */
    public final LiveMatchViewModel getViewModel() {
        return (LiveMatchViewModel) viewModelLazy.getValue();
    }

    /**
     * Returns null if called before onCreateView succeeds.
     */
    public final FragmentLiveMatchBinding getBinding() {
        return binding;
    }

    /**
     * Left empty; all view wiring happens in onViewCreated.
     */
    @Override
    public void setUpViews() {
    }

    /**
     * Both observers use getViewLifecycleOwner, so they stop with the view, and this must run
     * while a view exists, since Fragment throws when there is none.
     */
    @Override
    public void setUpObservers() {
        LiveMatchViewModel viewModel;
        viewModel = getViewModel();
        // MultiCallback gets both the fragment and the view model, so it can reach the binding as
        // well as view model state when details change.
        viewModel.matchDetailsLiveData.observe(getViewLifecycleOwner(), new MultiCallback(this, viewModel));
        // State changes go to an ActionDispatcher built around this fragment.
        viewModel.stateLiveData.observe(getViewLifecycleOwner(), new ActionDispatcher(this));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with no parent and not attached; the returned root is attached by the fragment
        // machinery, and the container argument is unused.
        View inflate = getLayoutInflater().inflate(R.layout.fragment_live_match, (ViewGroup) null, false);
        // i always holds the id being looked up, so the exception at the end names the first
        // missing view. For example, if matchNameTextView is absent, i is R.id.matchNameTextView
        // when the code falls through and the message ends with that id's resource name.
        int i = R.id.backgroundContainer;
        // Each lookup is nested in the previous success, so one null skips every later lookup and
        // drops to the throw.
        ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.backgroundContainer);
        if (constraintLayout != null) {
            i = R.id.currentOversTextView;
            AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(inflate, R.id.currentOversTextView);
            if (appCompatTextView != null) {
                i = R.id.currentScoresCard;
                ConstraintLayout constraintLayout2 = (ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.currentScoresCard);
                if (constraintLayout2 != null) {
                    i = R.id.currentScoresTextView;
                    AppCompatTextView appCompatTextView2 = (AppCompatTextView) ViewBindings.findChildViewById(inflate, R.id.currentScoresTextView);
                    if (appCompatTextView2 != null) {
                        i = R.id.liveProgressBar;
                        LinearProgressIndicator linearProgressIndicator = (LinearProgressIndicator) ViewBindings.findChildViewById(inflate, R.id.liveProgressBar);
                        if (linearProgressIndicator != null) {
                            i = R.id.matchAdditionalDetailsLayout;
                            ConstraintLayout constraintLayout3 = (ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.matchAdditionalDetailsLayout);
                            if (constraintLayout3 != null) {
                                i = R.id.matchDetailsCard;
                                ConstraintLayout constraintLayout4 = (ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.matchDetailsCard);
                                if (constraintLayout4 != null) {
                                    i = R.id.matchDetailsLayout;
                                    ConstraintLayout constraintLayout5 = (ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.matchDetailsLayout);
                                    if (constraintLayout5 != null) {
                                        i = R.id.matchNameTextView;
                                        AppCompatTextView appCompatTextView3 = (AppCompatTextView) ViewBindings.findChildViewById(inflate, R.id.matchNameTextView);
                                        if (appCompatTextView3 != null) {
                                            i = R.id.matchStatusImageView;
                                            AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(inflate, R.id.matchStatusImageView);
                                            if (appCompatImageView != null) {
                                                i = R.id.matchSummaryTextView;
                                                AppCompatTextView appCompatTextView4 = (AppCompatTextView) ViewBindings.findChildViewById(inflate, R.id.matchSummaryTextView);
                                                if (appCompatTextView4 != null) {
                                                    i = R.id.matchTypeImageView;
                                                    AppCompatImageView appCompatImageView2 = (AppCompatImageView) ViewBindings.findChildViewById(inflate, R.id.matchTypeImageView);
                                                    if (appCompatImageView2 != null) {
                                                        i = R.id.subTitleTextView;
                                                        AppCompatTextView appCompatTextView5 = (AppCompatTextView) ViewBindings.findChildViewById(inflate, R.id.subTitleTextView);
                                                        if (appCompatTextView5 != null) {
                                                            i = R.id.teamAImageView;
                                                            AppCompatImageView appCompatImageView3 = (AppCompatImageView) ViewBindings.findChildViewById(inflate, R.id.teamAImageView);
                                                            if (appCompatImageView3 != null) {
                                                                i = R.id.teamANameTextView;
                                                                AppCompatTextView appCompatTextView6 = (AppCompatTextView) ViewBindings.findChildViewById(inflate, R.id.teamANameTextView);
                                                                if (appCompatTextView6 != null) {
                                                                    i = R.id.teamAStatusImageView;
                                                                    AppCompatImageView appCompatImageView4 = (AppCompatImageView) ViewBindings.findChildViewById(inflate, R.id.teamAStatusImageView);
                                                                    if (appCompatImageView4 != null) {
                                                                        i = R.id.teamAStatusTextView;
                                                                        AppCompatTextView appCompatTextView7 = (AppCompatTextView) ViewBindings.findChildViewById(inflate, R.id.teamAStatusTextView);
                                                                        if (appCompatTextView7 != null) {
                                                                            i = R.id.teamBImageView;
                                                                            AppCompatImageView appCompatImageView5 = (AppCompatImageView) ViewBindings.findChildViewById(inflate, R.id.teamBImageView);
                                                                            if (appCompatImageView5 != null) {
                                                                                i = R.id.teamBNameTextView;
                                                                                AppCompatTextView appCompatTextView8 = (AppCompatTextView) ViewBindings.findChildViewById(inflate, R.id.teamBNameTextView);
                                                                                if (appCompatTextView8 != null) {
                                                                                    i = R.id.teamBStatusImageView;
                                                                                    AppCompatImageView appCompatImageView6 = (AppCompatImageView) ViewBindings.findChildViewById(inflate, R.id.teamBStatusImageView);
                                                                                    if (appCompatImageView6 != null) {
                                                                                        i = R.id.teamBStatusTextView;
                                                                                        AppCompatTextView appCompatTextView9 = (AppCompatTextView) ViewBindings.findChildViewById(inflate, R.id.teamBStatusTextView);
                                                                                        if (appCompatTextView9 != null) {
                                                                                            // The inflated root is cast to MaterialCardView, so
                                                                                            // the layout's root must be one. Arguments follow
                                                                                            // the binding constructor's order exactly: swapping
                                                                                            // two views of the same type would still compile but
                                                                                            // bind the wrong widgets.
                                                                                            binding = new FragmentLiveMatchBinding((MaterialCardView) inflate, constraintLayout, appCompatTextView,
                                                                                                    constraintLayout2, appCompatTextView2, linearProgressIndicator, constraintLayout3,
                                                                                                    constraintLayout4, constraintLayout5, appCompatTextView3, appCompatImageView, appCompatTextView4,
                                                                                                    appCompatImageView2, appCompatTextView5, appCompatImageView3, appCompatTextView6, appCompatImageView4,
                                                                                                    appCompatTextView7, appCompatImageView5, appCompatTextView8, appCompatImageView6, appCompatTextView9);
                                                                                            // This card becomes the fragment's view and is the
                                                                                            // same object onViewCreated receives.
                                                                                            MaterialCardView rootCard = getBinding().root;
                                                                                            return rootCard;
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
                    }
                }
            }
        }
        // Reached only when some lookup returned null; getResourceName gives the full
        // "package:id/name" form of the id left in i.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // The superclass runs first, so any BaseFragment setup happens before the view model is
        // filled in here.
        super.onViewCreated(view, savedInstanceState);
        // Clicks on the whole card go to a ViewActionListener holding this fragment.
        getBinding().root.setOnClickListener(new ViewActionListener(this));

        final LiveMatchViewModel viewModel = getViewModel();
        // With no arguments both matchId and matchItem become null rather than failing.
        Bundle injectedBundle = getArguments();
        viewModel.matchId = injectedBundle == null ? null : injectedBundle.getString("MATCH_ID");
        // The "MATCH_DETAILS" parcelable is cast without a check; a value of another type would
        // throw ClassCastException here.
        viewModel.matchItem = injectedBundle == null
                ? null
                : (MatchListsResultModel.MatchListsResultModelItem) injectedBundle.getParcelable("MATCH_DETAILS");
        // setValue must run on the main thread, which holds in onViewCreated. LiveData keeps this
        // latest value, so an observer that becomes active later still receives it, even when it
        // is null.
        viewModel.matchDetailsLiveData.setValue(viewModel.matchItem);
        // Runs on every view creation, so recreating the view calls start again with the same
        // liveUpdates target.
        WebSocketHandler.start(viewModel.liveUpdates);
    }

    // Resolves the view model for the given store owner on first access of the lazy value.
    public static final class ViewModelInitializer extends Lambda implements Function0 {
        /**
         * Owner whose ViewModelStore scopes the resolved view model; here it is the fragment.
         */
        public final ViewModelStoreOwner store;

        /**
         * Resolves LiveMatchViewModel from Koin for store, with no qualifier and no parameters.
         */
        @Override
        public Object invoke() {
            return ViewModelStoreOwnerExtKt.getViewModel(store, null, Reflection.getOrCreateKotlinClass(LiveMatchViewModel.class), null);
        }

        /**
         * super(0) declares arity zero, matching Function0; only store is kept.
         */
        public ViewModelInitializer(ViewModelStoreOwner store, Qualifier qualifier, Function0 parameters) {
            super(0);
            this.store = store;
        }
    }
}
