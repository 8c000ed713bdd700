/*
 * Binds one innings scorecard screen. It holds a current-team card with flag, name, score and
 * overs, a live badge, a Flow helper, and batsmen and bowlers RecyclerViews inside a
 * NestedScrollView. It also holds grip images on either side and nested failure and loading
 * bindings. inflate produces the tree and bind gathers seventeen children, wrapping the failure
 * and loading layouts in their own binding classes before the constructor stores everything. The
 * object only holds references and neither shows nor hides any of these states itself.
 */
package app.matches;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import app.binding.BindingViews;
import app.loading.LoadingLayoutBinding;
import com.fenlavik.cricketscores.R;
import com.google.android.material.card.MaterialCardView;

/** View binding of res/layout/fragment_score_card.xml: one innings scorecard. */
public final class FragmentScoreCardBinding implements ViewBinding {
    public final ConstraintLayout root;
    /**
     * The batsmen and bowlers RecyclerViews share a type, so swapping their ids or argument
     * positions still compiles but fills each list into the other's view.
     */
    public final RecyclerView batsmenRecyclerView;
    public final MaterialCardView batsmenScorecardCard;
    public final RecyclerView bowlersRecyclerView;
    public final ConstraintLayout containerLayout;
    public final MaterialCardView currentTeamDetailsCard;
    public final AppCompatTextView currentTeamOversTextView;
    public final AppCompatTextView currentTeamScoresTextView;
    public final AppCompatTextView currentTeamTextView;
    /**
     * Created by calling FailureLayoutBinding.bind on the view found under the failureLayout id;
     * loadingLayout below is built the same way with LoadingLayoutBinding.
     */
    public final FailureLayoutBinding failureLayout;
    public final AppCompatImageView leftGripImageView;
    public final AppCompatImageView liveBadgeImageView;
    public final LoadingLayoutBinding loadingLayout;
    public final NestedScrollView playersDetailsScrollView;
    public final AppCompatImageView rightGripImageView;
    public final Flow scoresFlow;
    public final ConstraintLayout teamDetailsContainer;
    public final AppCompatImageView teamFlagImageView;

    /**
     * Eighteen positional parameters. The three AppCompatTextView ones for overs, scores and team
     * name are adjacent, and the four AppCompatImageView ones are spread among the others, so keep
     * bind's order exactly.
     */
    public FragmentScoreCardBinding(ConstraintLayout root, RecyclerView batsmenRecyclerView, MaterialCardView batsmenScorecardCard, RecyclerView bowlersRecyclerView, ConstraintLayout containerLayout, MaterialCardView currentTeamDetailsCard, AppCompatTextView currentTeamOversTextView, AppCompatTextView currentTeamScoresTextView, AppCompatTextView currentTeamTextView, FailureLayoutBinding failureLayout, AppCompatImageView leftGripImageView, AppCompatImageView liveBadgeImageView, LoadingLayoutBinding loadingLayout, NestedScrollView playersDetailsScrollView, AppCompatImageView rightGripImageView, Flow scoresFlow, ConstraintLayout teamDetailsContainer, AppCompatImageView teamFlagImageView) {
        this.root = root;
        this.batsmenRecyclerView = batsmenRecyclerView;
        this.batsmenScorecardCard = batsmenScorecardCard;
        this.bowlersRecyclerView = bowlersRecyclerView;
        this.containerLayout = containerLayout;
        this.currentTeamDetailsCard = currentTeamDetailsCard;
        this.currentTeamOversTextView = currentTeamOversTextView;
        this.currentTeamScoresTextView = currentTeamScoresTextView;
        this.currentTeamTextView = currentTeamTextView;
        this.failureLayout = failureLayout;
        this.leftGripImageView = leftGripImageView;
        this.liveBadgeImageView = liveBadgeImageView;
        this.loadingLayout = loadingLayout;
        this.playersDetailsScrollView = playersDetailsScrollView;
        this.rightGripImageView = rightGripImageView;
        this.scoresFlow = scoresFlow;
        this.teamDetailsContainer = teamDetailsContainer;
        this.teamFlagImageView = teamFlagImageView;
    }

    /**
     * Returns the root typed as ConstraintLayout, narrowing ViewBinding's View.
     */
    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * The view is added to the parent only when attachToParent is true, and a null parent then
     * throws at addView.
     */
    public static FragmentScoreCardBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.fragment_score_card, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * The root is cast to ConstraintLayout first. Among the seventeen lookups, failureLayout is
     * ninth and loadingLayout twelfth, matching their parameter slots.
     */
    public static FragmentScoreCardBinding bind(View view) {
        return new FragmentScoreCardBinding((ConstraintLayout) view,
                BindingViews.need(view, R.id.batsmenRecyclerView),
                BindingViews.need(view, R.id.batsmenScorecardCard),
                BindingViews.need(view, R.id.bowlersRecyclerView),
                BindingViews.need(view, R.id.containerLayout),
                BindingViews.need(view, R.id.currentTeamDetailsCard),
                BindingViews.need(view, R.id.currentTeamOversTextView),
                BindingViews.need(view, R.id.currentTeamScoresTextView),
                BindingViews.need(view, R.id.currentTeamTextView),
                FailureLayoutBinding.bind(BindingViews.need(view, R.id.failureLayout)),
                BindingViews.need(view, R.id.leftGripImageView),
                BindingViews.need(view, R.id.liveBadgeImageView),
                LoadingLayoutBinding.bind(BindingViews.need(view, R.id.loadingLayout)),
                BindingViews.need(view, R.id.playersDetailsScrollView),
                BindingViews.need(view, R.id.rightGripImageView),
                BindingViews.need(view, R.id.scoresFlow),
                BindingViews.need(view, R.id.teamDetailsContainer),
                BindingViews.need(view, R.id.teamFlagImageView));
    }
}
