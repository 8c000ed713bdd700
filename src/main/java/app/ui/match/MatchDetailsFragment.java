/*
 * Shows one match's details: the current team's score card, the batters and bowler at the crease,
 * two scrolling lists and an optional native ad. onCreateView inflates the layout, checks that
 * every required child view exists and stores them all in one binding, which every later method
 * reads. onViewCreated then gives the two recycler views fresh adapters and, when a remote config
 * flag allows it, configures the ad view. setUpObservers links four view-model LiveData streams to
 * observer objects that receive this fragment. bindMatchDetails fills the score card from plain
 * values and nullable player models, hiding each row that has no data. The ad listener hides or
 * shows the ad card as its callbacks fire.
 */
package app.ui.match;

import androidx.viewbinding.ViewBindings;
import kotlin.LazyKt;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.base.BaseFragment;
import app.matches.FailureLayoutBinding;
import app.matches.MatchDetailsBinding;
import app.matchdetails.MatchDetailsViewModel;
import app.network.AppUtils;
import app.core.JsonUtils;
import app.pager.ScorecardAdapter;
import app.ui.review.ViewActionListener;
import app.util.ImageLoader;

import comments.CommentsAdapter;

import com.fenlavik.cricketscores.R;
import com.fenlavik.cricketscores.model.MatchDetailsModel;
import com.fenlavik.cricketscores.utils.ExceptionHandlerLayoutManager;
import com.fenlavik.cricketscores.view.button.PrimaryActionButton;
import com.google.android.material.card.MaterialCardView;
import com.greedygame.core.adview.general.GGAdview;

import kotlin.jvm.internal.Intrinsics;

import app.loading.LoadingLayoutBinding;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import org.json.JSONException;
import org.json.JSONObject;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

public final class MatchDetailsFragment extends BaseFragment {

    /**
     * Passed as the second constructor argument to InningsScoresObserver in setUpObservers.
     */
    public static final int INITIAL_STATE = 0;
    /**
     * Resolved on its first getValue call by MatchDetailsViewModelProvider; later calls return the
     * same instance.
     */
    public final Lazy viewModel;
    /**
     * Assigned only in onCreateView; every reader checks it for null and throws Kotlin's
     * uninitialized-property exception if the view has not been built yet.
     */
    public MatchDetailsBinding binding;
    /**
     * Built once in the constructor and handed to the ad view in onViewCreated, only when the
     * remote config flag is on.
     */
    public final sc.a_2 adVisibilityListener;
    /**
     * Created in onViewCreated and attached to binding.recyclerView; replaced each time the view
     * is recreated.
     */
    public ScorecardAdapter inningsScoresAdapter;
    /**
     * Created in onViewCreated and attached to binding.historyRecyclerView.
     */
    public CommentsAdapter scoresAdapter;

    public MatchDetailsFragment() {

        // Mode NONE adds no locking, so the view model must be first read from one thread only,
        // such as the main thread. The two nulls go to the provider's qualifier and parameters.
        this.viewModel = LazyKt.lazy(LazyThreadSafetyMode.NONE, new MatchDetailsViewModelProvider(this, null, null));
        // Its a and b callbacks set the ad card's visibility; the rest have empty bodies here.
        this.adVisibilityListener = new sc.a_2() {
            // On an ad error the card is set to GONE, so it takes no layout space instead of
            // showing an empty frame.
            @Override
            public void a(yc.AdError error) {
                Intrinsics.checkNotNullParameter(error, "p0");
                // Reads the fragment's binding at callback time, not when the listener was built,
                // since the constructor runs before any view exists.
                MatchDetailsBinding binding = MatchDetailsFragment.this.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                }
                View adViewCard = binding.adCard;
                Intrinsics.checkNotNullExpressionValue(adViewCard, "binding.adViewCard");
                adViewCard.setVisibility(View.GONE);
            }

            // Makes the ad card visible again, which also undoes an earlier GONE from a failed
            // load.
            @Override
            public void b() {
                MatchDetailsBinding binding = MatchDetailsFragment.this.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                }
                View adViewCard = binding.adCard;
                Intrinsics.checkNotNullExpressionValue(adViewCard, "binding.adViewCard");
                adViewCard.setVisibility(View.VISIBLE);

            }

            // f, g and h have empty bodies and change nothing.
            @Override
            public void f() {
            }

            @Override
            public void g() {
            }

            @Override
            public void h() {
            }
        };
    }

    /**
     * All four observers use the view lifecycle owner, so LiveData stops delivering once the view
     * is destroyed and cannot touch a stale binding.
     */
    @Override
    public void setUpObservers() {
        MatchDetailsViewModel viewModel = getViewModel();
        // INITIAL_STATE (0) is passed through as the observer's second argument.
        viewModel.inningsScoresResult.observe(getViewLifecycleOwner(), new InningsScoresObserver(this, INITIAL_STATE));
        // This observer also receives the view model, so it can call back into it, not just into
        // the fragment.
        viewModel.detailsResult.observe(getViewLifecycleOwner(), new MatchDetailsObserver(this, viewModel));
        // The live observers are registered once here, not again on every detailsResult emission.
        viewModel.matchDetailsUpdates.observe(getViewLifecycleOwner(), new callback.DispatchingCallback(this));
        // LiveScoresCallback gets the constant 1 as its second argument.
        viewModel.liveScoresUpdates.observe(getViewLifecycleOwner(), new LiveScoresCallback(this, 1));
    }

    /**
     * Builds the binding by hand: each child is looked up by ID, and on success the binding field
     * is set and the root returned.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Inflated with no parent and not attached; the fragment manager adds the returned root to
        // its container.
        View inflate = inflater.inflate(R.layout.fragment_match_details, null, false);
        // Each required child is looked up in turn; the first one missing is reported by its resource name.
        int id;
        // A break leaves this block and falls through to the throw at its end; only the path where
        // every view is found returns from inside it.
        missingView:
        {
            id = R.id.adView;
            GGAdview adView = (GGAdview) ViewBindings.findChildViewById(inflate, id);
            if (adView == null) {
                break missingView;
            }
            id = R.id.adViewCard;
            MaterialCardView adViewCard = (MaterialCardView) ViewBindings.findChildViewById(inflate, id);
            if (adViewCard == null) {
                break missingView;
            }
            id = R.id.bowlerBallsTextView;
            AppCompatTextView bowlerBallsTextView = (AppCompatTextView) ViewBindings.findChildViewById(inflate, id);
            if (bowlerBallsTextView == null) {
                break missingView;
            }
            id = R.id.bowlerLayout;
            ConstraintLayout bowlerLayout = (ConstraintLayout) ViewBindings.findChildViewById(inflate, id);
            if (bowlerLayout == null) {
                break missingView;
            }
            id = R.id.bowlerScoreTextView;
            AppCompatTextView bowlerScoreTextView = (AppCompatTextView) ViewBindings.findChildViewById(inflate, id);
            if (bowlerScoreTextView == null) {
                break missingView;
            }
            id = R.id.bowlerTextView;
            AppCompatTextView bowlerTextView = (AppCompatTextView) ViewBindings.findChildViewById(inflate, id);
            if (bowlerTextView == null) {
                break missingView;
            }
            id = R.id.currentInnings;
            AppCompatTextView currentInnings = (AppCompatTextView) ViewBindings.findChildViewById(inflate, id);
            if (currentInnings == null) {
                break missingView;
            }
            id = R.id.currentTeamDetailsCard;
            MaterialCardView currentTeamDetailsCard = (MaterialCardView) ViewBindings.findChildViewById(inflate, id);
            if (currentTeamDetailsCard == null) {
                break missingView;
            }
            id = R.id.currentTeamDetailsContainer;
            ConstraintLayout currentTeamDetailsContainer = (ConstraintLayout) ViewBindings.findChildViewById(inflate, id);
            if (currentTeamDetailsContainer == null) {
                break missingView;
            }
            id = R.id.currentTeamOversTextView;
            AppCompatTextView currentTeamOversTextView = (AppCompatTextView) ViewBindings.findChildViewById(inflate, id);
            if (currentTeamOversTextView == null) {
                break missingView;
            }
            id = R.id.currentTeamPlayerDetails;
            MaterialCardView currentTeamPlayerDetails = (MaterialCardView) ViewBindings.findChildViewById(inflate, id);
            if (currentTeamPlayerDetails == null) {
                break missingView;
            }
            id = R.id.currentTeamScoresTextView;
            AppCompatTextView currentTeamScoresTextView = (AppCompatTextView) ViewBindings.findChildViewById(inflate, id);
            if (currentTeamScoresTextView == null) {
                break missingView;
            }
            id = R.id.currentTeamTextView;
            AppCompatTextView currentTeamTextView = (AppCompatTextView) ViewBindings.findChildViewById(inflate, id);
            if (currentTeamTextView == null) {
                break missingView;
            }
            id = R.id.detailsContainerLayout;
            ConstraintLayout detailsContainerLayout = (ConstraintLayout) ViewBindings.findChildViewById(inflate, id);
            if (detailsContainerLayout == null) {
                break missingView;
            }
            id = R.id.failureLayout;
            // The failure layout is an included layout, so it is found as a plain View and wrapped
            // by its own binding's bind call.
            View failureLayoutView = ViewBindings.findChildViewById(inflate, id);
            if (failureLayoutView == null) {
                break missingView;
            }
            FailureLayoutBinding failureLayout = FailureLayoutBinding.bind(failureLayoutView);
            id = R.id.flowCurrentTeamDetails;
            Flow flowCurrentTeamDetails = (Flow) ViewBindings.findChildViewById(inflate, id);
            if (flowCurrentTeamDetails == null) {
                break missingView;
            }
            id = R.id.guidelineEnd;
            Guideline guidelineEnd = (Guideline) ViewBindings.findChildViewById(inflate, id);
            if (guidelineEnd == null) {
                break missingView;
            }
            id = R.id.guidelineStart;
            Guideline guidelineStart = (Guideline) ViewBindings.findChildViewById(inflate, id);
            if (guidelineStart == null) {
                break missingView;
            }
            id = R.id.inningsFailureLayout;
            ConstraintLayout inningsFailureLayout = (ConstraintLayout) ViewBindings.findChildViewById(inflate, id);
            if (inningsFailureLayout == null) {
                break missingView;
            }
            id = R.id.inningsLayout;
            ConstraintLayout inningsLayout = (ConstraintLayout) ViewBindings.findChildViewById(inflate, id);
            if (inningsLayout == null) {
                break missingView;
            }
            id = R.id.inningsLoadingLayout;
            // Also an included layout, wrapped in a LoadingLayoutBinding after the null check,
            // like loadingLayout below.
            View inningsLoadingLayoutView = ViewBindings.findChildViewById(inflate, id);
            if (inningsLoadingLayoutView == null) {
                break missingView;
            }
            LoadingLayoutBinding inningsLoadingLayout = LoadingLayoutBinding.bind(inningsLoadingLayoutView);
            id = R.id.inningsScoresRecyclerView;
            RecyclerView inningsScoresRecyclerView = (RecyclerView) ViewBindings.findChildViewById(inflate, id);
            if (inningsScoresRecyclerView == null) {
                break missingView;
            }
            id = R.id.leftGripImageView;
            AppCompatImageView leftGripImageView = (AppCompatImageView) ViewBindings.findChildViewById(inflate, id);
            if (leftGripImageView == null) {
                break missingView;
            }
            id = R.id.liveBadgeImageView;
            AppCompatImageView liveBadgeImageView = (AppCompatImageView) ViewBindings.findChildViewById(inflate, id);
            if (liveBadgeImageView == null) {
                break missingView;
            }
            id = R.id.loadingLayout;
            View loadingLayoutView = ViewBindings.findChildViewById(inflate, id);
            if (loadingLayoutView == null) {
                break missingView;
            }
            LoadingLayoutBinding loadingLayout = LoadingLayoutBinding.bind(loadingLayoutView);
            id = R.id.matchAdditionalDetailsLayout;
            ConstraintLayout matchAdditionalDetailsLayout = (ConstraintLayout) ViewBindings.findChildViewById(inflate, id);
            if (matchAdditionalDetailsLayout == null) {
                break missingView;
            }
            id = R.id.matchLocationTextView;
            AppCompatTextView matchLocationTextView = (AppCompatTextView) ViewBindings.findChildViewById(inflate, id);
            if (matchLocationTextView == null) {
                break missingView;
            }
            id = R.id.matchNameTextView;
            AppCompatTextView matchNameTextView = (AppCompatTextView) ViewBindings.findChildViewById(inflate, id);
            if (matchNameTextView == null) {
                break missingView;
            }
            id = R.id.matchResultCard;
            MaterialCardView matchResultCard = (MaterialCardView) ViewBindings.findChildViewById(inflate, id);
            if (matchResultCard == null) {
                break missingView;
            }
            id = R.id.noDataImageView;
            AppCompatImageView noDataImageView = (AppCompatImageView) ViewBindings.findChildViewById(inflate, id);
            if (noDataImageView == null) {
                break missingView;
            }
            id = R.id.noDataTitle;
            AppCompatTextView noDataTitle = (AppCompatTextView) ViewBindings.findChildViewById(inflate, id);
            if (noDataTitle == null) {
                break missingView;
            }
            id = R.id.offStrikeBatterLayout;
            ConstraintLayout offStrikeBatterLayout = (ConstraintLayout) ViewBindings.findChildViewById(inflate, id);
            if (offStrikeBatterLayout == null) {
                break missingView;
            }
            id = R.id.offStrikeBatterScoreTextView;
            AppCompatTextView offStrikeBatterScoreTextView = (AppCompatTextView) ViewBindings.findChildViewById(inflate, id);
            if (offStrikeBatterScoreTextView == null) {
                break missingView;
            }
            id = R.id.offStrikeBatterTextView;
            AppCompatTextView offStrikeBatterTextView = (AppCompatTextView) ViewBindings.findChildViewById(inflate, id);
            if (offStrikeBatterTextView == null) {
                break missingView;
            }
            id = R.id.offStrikeNatterBallsTextView;
            AppCompatTextView offStrikeNatterBallsTextView = (AppCompatTextView) ViewBindings.findChildViewById(inflate, id);
            if (offStrikeNatterBallsTextView == null) {
                break missingView;
            }
            id = R.id.onStrikeBatterLayout;
            ConstraintLayout onStrikeBatterLayout = (ConstraintLayout) ViewBindings.findChildViewById(inflate, id);
            if (onStrikeBatterLayout == null) {
                break missingView;
            }
            id = R.id.onStrikeBatterScoreTextView;
            AppCompatTextView onStrikeBatterScoreTextView = (AppCompatTextView) ViewBindings.findChildViewById(inflate, id);
            if (onStrikeBatterScoreTextView == null) {
                break missingView;
            }
            id = R.id.onStrikeBatterTextView;
            AppCompatTextView onStrikeBatterTextView = (AppCompatTextView) ViewBindings.findChildViewById(inflate, id);
            if (onStrikeBatterTextView == null) {
                break missingView;
            }
            id = R.id.onStrikeNatterBallsTextView;
            AppCompatTextView onStrikeNatterBallsTextView = (AppCompatTextView) ViewBindings.findChildViewById(inflate, id);
            if (onStrikeNatterBallsTextView == null) {
                break missingView;
            }
            id = R.id.playerOfTheMatchNameTextView;
            AppCompatTextView playerOfTheMatchNameTextView = (AppCompatTextView) ViewBindings.findChildViewById(inflate, id);
            if (playerOfTheMatchNameTextView == null) {
                break missingView;
            }
            id = R.id.recyclerViewLiveRuns;
            RecyclerView recyclerViewLiveRuns = (RecyclerView) ViewBindings.findChildViewById(inflate, id);
            if (recyclerViewLiveRuns == null) {
                break missingView;
            }
            id = R.id.requiredRunRateTextView;
            AppCompatTextView requiredRunRateTextView = (AppCompatTextView) ViewBindings.findChildViewById(inflate, id);
            if (requiredRunRateTextView == null) {
                break missingView;
            }
            id = R.id.retryInningsDataButton;
            PrimaryActionButton retryInningsDataButton = (PrimaryActionButton) ViewBindings.findChildViewById(inflate, id);
            if (retryInningsDataButton == null) {
                break missingView;
            }
            id = R.id.rightGripImageView;
            AppCompatImageView rightGripImageView = (AppCompatImageView) ViewBindings.findChildViewById(inflate, id);
            if (rightGripImageView == null) {
                break missingView;
            }
            id = R.id.runRateTextView;
            AppCompatTextView runRateTextView = (AppCompatTextView) ViewBindings.findChildViewById(inflate, id);
            if (runRateTextView == null) {
                break missingView;
            }
            id = R.id.scoresFlow;
            Flow scoresFlow = (Flow) ViewBindings.findChildViewById(inflate, id);
            if (scoresFlow == null) {
                break missingView;
            }
            id = R.id.subTitleTextView;
            AppCompatTextView subTitleTextView = (AppCompatTextView) ViewBindings.findChildViewById(inflate, id);
            if (subTitleTextView == null) {
                break missingView;
            }
            id = R.id.summaryTextView;
            AppCompatTextView summaryTextView = (AppCompatTextView) ViewBindings.findChildViewById(inflate, id);
            if (summaryTextView == null) {
                break missingView;
            }
            id = R.id.teamFlagImageView;
            AppCompatImageView teamFlagImageView = (AppCompatImageView) ViewBindings.findChildViewById(inflate, id);
            if (teamFlagImageView == null) {
                break missingView;
            }
            id = R.id.winnerIconImageView;
            AppCompatImageView winnerIconImageView = (AppCompatImageView) ViewBindings.findChildViewById(inflate, id);
            if (winnerIconImageView == null) {
                break missingView;
            }
            id = R.id.winnerNameTextView;
            AppCompatTextView winnerNameTextView = (AppCompatTextView) ViewBindings.findChildViewById(inflate, id);
            if (winnerNameTextView == null) {
                break missingView;
            }
            // The layout's root must be a ConstraintLayout; any other root type makes this cast
            // throw ClassCastException.
            ConstraintLayout root = (ConstraintLayout) inflate;
            // Arguments follow the order in which the views were found above; setting the field
            // here is what lets the listener, setUpViews and bindMatchDetails run.
            binding = new MatchDetailsBinding(root,
                    adView, adViewCard, bowlerBallsTextView, bowlerLayout, bowlerScoreTextView,
                    bowlerTextView, currentInnings, currentTeamDetailsCard, currentTeamDetailsContainer,
                    currentTeamOversTextView, currentTeamPlayerDetails, currentTeamScoresTextView,
                    currentTeamTextView, detailsContainerLayout, failureLayout, flowCurrentTeamDetails,
                    guidelineEnd, guidelineStart, inningsFailureLayout, inningsLayout,
                    inningsLoadingLayout, inningsScoresRecyclerView, leftGripImageView, liveBadgeImageView,
                    loadingLayout, matchAdditionalDetailsLayout, matchLocationTextView, matchNameTextView,
                    matchResultCard, noDataImageView, noDataTitle, offStrikeBatterLayout,
                    offStrikeBatterScoreTextView, offStrikeBatterTextView, offStrikeNatterBallsTextView,
                    onStrikeBatterLayout, onStrikeBatterScoreTextView, onStrikeBatterTextView,
                    onStrikeNatterBallsTextView, playerOfTheMatchNameTextView, recyclerViewLiveRuns,
                    requiredRunRateTextView, retryInningsDataButton, rightGripImageView, runRateTextView,
                    scoresFlow, subTitleTextView, summaryTextView, teamFlagImageView, winnerIconImageView,
                    winnerNameTextView);
            return root;
        }
        // getResourceName returns the full "package:id/entry" form, for example ending in
        // "id/adView" if the first lookup failed.
        String resourceName = inflate.getResources().getResourceName(id);
        // Failing here stops the view from being created with any required child absent, so later
        // code never meets a null view.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Runs after onCreateView, so the binding is already set; the try only catches JSONException
     * from the ad config parsing below.
     */
    @Override
    public void onViewCreated(View view, Bundle bundle) {
        try {
            Intrinsics.checkNotNullParameter(view, "view");
            super.onViewCreated(view, bundle);

            // Both adapters are new each time, so a recreated view does not reuse adapters from
            // its last view.
            scoresAdapter = new CommentsAdapter();
            inningsScoresAdapter = new ScorecardAdapter(0);

            MatchDetailsBinding binding = this.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
            }
            // The scorecard list gets its own layout manager before its adapter is set.
            binding.recyclerView.setLayoutManager(new ExceptionHandlerLayoutManager(getContext(), 0, false, 6));
            ScorecardAdapter inningsScoresAdapter = this.inningsScoresAdapter;
            if (inningsScoresAdapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("inningsScoresAdapter");
            }
            binding.recyclerView.setAdapter(inningsScoresAdapter);

            // This manager is declared as LinearLayoutManager, so the class extends it.
            LinearLayoutManager manager = new ExceptionHandlerLayoutManager(getContext(), 0, true);
            // With stack-from-end, the list's items are aligned to the end of the view rather than
            // its start.
            manager.setStackFromEnd(true);
            binding.historyRecyclerView.setLayoutManager(manager);
            CommentsAdapter scoresAdapter = this.scoresAdapter;
            if (scoresAdapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("scoresAdapter");
            }
            binding.historyRecyclerView.setAdapter(scoresAdapter);

            // The remote config value is read as a JSON string; the ad is set up only when its
            // "is_visible" field is true, otherwise the ad view gets neither unit ID nor listener.
            if (JsonUtils.getJsonBoolean(FirebaseRemoteConfig.getInstance().getString("matchDetailsNativeAd"), "is_visible")) {

                // The same config string is parsed again here; if it is not valid JSON or lacks
                // "unit_id", org.json throws JSONException, caught below.
                binding.adView.setUnitId(new JSONObject(FirebaseRemoteConfig.getInstance().getString("matchDetailsNativeAd")).getString("unit_id"));
                binding.adView.m(this.adVisibilityListener);
            }
        } catch (JSONException e) {
            // rethrowUnchecked throws the original JSONException unwrapped, so view creation fails
            // with it; the outer throw only ends this branch for Java's flow rules.
            throw rethrowUnchecked(e);
        }
    }

    /**
     * Wires the action button to a ViewActionListener that holds this fragment.
     */
    @Override
    public void setUpViews() {
        MatchDetailsBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }
        binding.actionButton.setOnClickListener(new ViewActionListener(this));
    }

    /**
     * The first call runs the provider through the Lazy; each later call returns the cached view
     * model.
     */
    public final MatchDetailsViewModel getViewModel() {
        return (MatchDetailsViewModel) viewModel.getValue();
    }

    /**
     * summary must not be null, since its length is read. currentInnings is zero-based and any
     * negative value hides the innings label. Each of the three player models may be null, which
     * hides its row.
     */
    public final void bindMatchDetails(String summary, String teamName, String flagUrl, String teamScore, String teamOvers, String matchInfo, MatchDetailsModel.Batsman onStrikeBatsman, MatchDetailsModel.Batsman offStrikeBatsman, MatchDetailsModel.Bowler bowler, int currentInnings) {
        MatchDetailsBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }
        View textView = binding.extraValueText;
        Intrinsics.checkNotNullExpressionValue(textView, "summaryTextView");
        // An empty summary hides the text view, yet the empty text is still set on the next line.
        textView.setVisibility(summary.length() > 0 ? View.VISIBLE : View.GONE);
        binding.extraValueText.setText(summary);

        ViewGroup root = binding.infoLayout;
        Context mContext = getContext();
        // teamName is passed as both gradient arguments. getContext is null while the fragment is
        // detached, and then the background is cleared instead.
        root.setBackground(mContext == null ? null : ImageLoader.createGradient(mContext, teamName, teamName));


        AppCompatImageView imageView = binding.leftImage;
        Intrinsics.checkNotNullExpressionValue(imageView, "teamFlagImageView");
        ImageLoader.loadImage(imageView, flagUrl);

        View textView2 = binding.thirdTextView;
        Intrinsics.checkNotNullExpressionValue(textView2, "currentInnings");
        // The label is hidden for negative innings, but its text is still set below.
        textView2.setVisibility(currentInnings >= 0 ? View.VISIBLE : View.GONE);
        // One is added before formatting, so currentInnings 0 gives ordinalSuffix(1) and 1 gives
        // ordinalSuffix(2); with -1 the hidden label gets ordinalSuffix(0).
        binding.thirdTextView.setText(getString(R.string.text_in_bracket, getString(R.string.innings_with_number, AppUtils.ordinalSuffix(currentInnings + 1))));

        binding.valueText.setText(teamScore);
        binding.labelText.setText(teamOvers);
        binding.infoText.setText(matchInfo);

        ConstraintLayout constraintLayout = binding.bottomLayout;
        Intrinsics.checkNotNullExpressionValue(constraintLayout, "onStrikeBatterLayout");
        // The on-strike row is shown only when its batsman model is non-null; the two rows below
        // follow the same rule.
        constraintLayout.setVisibility(onStrikeBatsman != null ? View.VISIBLE : View.GONE);

        ConstraintLayout constraintLayout2 = binding.footerLayout;
        Intrinsics.checkNotNullExpressionValue(constraintLayout2, "offStrikeBatterLayout");
        constraintLayout2.setVisibility(offStrikeBatsman != null ? View.VISIBLE : View.GONE);

        ConstraintLayout constraintLayout3 = binding.topLayout;
        Intrinsics.checkNotNullExpressionValue(constraintLayout3, "bowlerLayout");
        constraintLayout3.setVisibility(bowler != null ? View.VISIBLE : View.GONE);

        // The card is made visible first so a GONE left by an earlier call with no players is
        // undone when players return.
        binding.infoCard.setVisibility(View.VISIBLE);
        // Only when all three models are null is the whole player card hidden.
        if (onStrikeBatsman == null && offStrikeBatsman == null && bowler == null) {
            MaterialCardView materialCardView = binding.infoCard;
            Intrinsics.checkNotNullExpressionValue(materialCardView, "currentTeamPlayerDetails");
            materialCardView.setVisibility(View.GONE);
        }
        // With a null batsman the name argument is null and String.valueOf on the null Integer
        // gives the text "null", but this row is already GONE.
        binding.bottomSecondText.setText(getString(R.string.team_name_with_star, onStrikeBatsman == null ? null : onStrikeBatsman.getName()));
        binding.bottomFirstText.setText(String.valueOf(onStrikeBatsman == null ? null : Integer.valueOf(onStrikeBatsman.getRuns())));
        binding.bottomThirdText.setText(getString(R.string.text_in_bracket, String.valueOf(onStrikeBatsman == null ? null : Integer.valueOf(onStrikeBatsman.getBalls()))));

        // The off-strike row shows the bare name, while the on-strike name above goes through a
        // format string.
        binding.footerSubText.setText(offStrikeBatsman == null ? null : offStrikeBatsman.getName());
        binding.footerText.setText(String.valueOf(offStrikeBatsman == null ? null : Integer.valueOf(offStrikeBatsman.getRuns())));
        binding.footerNoteText.setText(getString(R.string.text_in_bracket, String.valueOf(offStrikeBatsman == null ? null : Integer.valueOf(offStrikeBatsman.getBalls()))));

        binding.secondTextView.setText(bowler == null ? null : bowler.getName());
        // Runs and wickets are turned into strings first, for example 32 runs and 2 wickets become
        // "32" and "2" for the format.
        binding.firstTextView.setText(getString(R.string.text_with_hiphen, String.valueOf(bowler == null ? null : Integer.valueOf(bowler.getRuns())), String.valueOf(bowler == null ? null : Integer.valueOf(bowler.getWickets()))));
        // formatOvers receives null when there is no bowler.
        binding.titleText.setText(getString(R.string.text_in_bracket, ImageLoader.formatOvers(bowler != null ? Integer.valueOf(bowler.getBalls()) : null)));
    }

    // Rethrows a checked exception as-is, without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast to T is erased and not checked at runtime, and T is inferred as
        // RuntimeException at the call, so a checked exception passes with no throws clause.
        throw (T) thrown;
    }
}
