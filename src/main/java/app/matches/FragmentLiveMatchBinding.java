/*
 * Binds a live-match card: a MaterialCardView root holding the match name, subtitle and summary, a
 * current-scores area with overs, a LinearProgressIndicator, and a matching set of image and text
 * views for each of two teams. inflate builds the tree from the layout and passes it to bind. bind
 * fetches the twenty-one children by id and feeds them by position to the constructor. After
 * construction nothing is read or changed; all fields are final references.
 */
package app.matches;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import app.binding.BindingViews;
import com.fenlavik.cricketscores.R;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.progressindicator.LinearProgressIndicator;

/** View binding of res/layout/fragment_live_match.xml: one live-match card of the home pager. */
public final class FragmentLiveMatchBinding implements ViewBinding {
    public final MaterialCardView root;
    /**
     * The five ConstraintLayout fields share one type, so only their ids keep them apart;
     * currentScoresCard is one of them, not a MaterialCardView.
     */
    public final ConstraintLayout backgroundContainer;
    public final AppCompatTextView currentOversTextView;
    public final ConstraintLayout currentScoresCard;
    public final AppCompatTextView currentScoresTextView;
    /**
     * The only LinearProgressIndicator in this card.
     */
    public final LinearProgressIndicator liveProgressBar;
    public final ConstraintLayout matchAdditionalDetailsLayout;
    public final ConstraintLayout matchDetailsCard;
    public final ConstraintLayout matchDetailsLayout;
    public final AppCompatTextView matchNameTextView;
    public final AppCompatImageView matchStatusImageView;
    public final AppCompatTextView matchSummaryTextView;
    public final AppCompatImageView matchTypeImageView;
    public final AppCompatTextView subTitleTextView;
    /**
     * Team A's four views (image, name, status image, status text) mirror team B's four below, in
     * the same order in the fields, the constructor and bind.
     */
    public final AppCompatImageView teamAImageView;
    public final AppCompatTextView teamANameTextView;
    public final AppCompatImageView teamAStatusImageView;
    public final AppCompatTextView teamAStatusTextView;
    public final AppCompatImageView teamBImageView;
    public final AppCompatTextView teamBNameTextView;
    public final AppCompatImageView teamBStatusImageView;
    public final AppCompatTextView teamBStatusTextView;

    /**
     * Twenty-two positional parameters, nine of them AppCompatTextView and six AppCompatImageView;
     * the order must match bind's argument list exactly, or a view lands in the wrong field with
     * no compile error.
     */
    public FragmentLiveMatchBinding(MaterialCardView root, ConstraintLayout backgroundContainer, AppCompatTextView currentOversTextView, ConstraintLayout currentScoresCard, AppCompatTextView currentScoresTextView, LinearProgressIndicator liveProgressBar, ConstraintLayout matchAdditionalDetailsLayout, ConstraintLayout matchDetailsCard, ConstraintLayout matchDetailsLayout, AppCompatTextView matchNameTextView, AppCompatImageView matchStatusImageView, AppCompatTextView matchSummaryTextView, AppCompatImageView matchTypeImageView, AppCompatTextView subTitleTextView, AppCompatImageView teamAImageView, AppCompatTextView teamANameTextView, AppCompatImageView teamAStatusImageView, AppCompatTextView teamAStatusTextView, AppCompatImageView teamBImageView, AppCompatTextView teamBNameTextView, AppCompatImageView teamBStatusImageView, AppCompatTextView teamBStatusTextView) {
        this.root = root;
        this.backgroundContainer = backgroundContainer;
        this.currentOversTextView = currentOversTextView;
        this.currentScoresCard = currentScoresCard;
        this.currentScoresTextView = currentScoresTextView;
        this.liveProgressBar = liveProgressBar;
        this.matchAdditionalDetailsLayout = matchAdditionalDetailsLayout;
        this.matchDetailsCard = matchDetailsCard;
        this.matchDetailsLayout = matchDetailsLayout;
        this.matchNameTextView = matchNameTextView;
        this.matchStatusImageView = matchStatusImageView;
        this.matchSummaryTextView = matchSummaryTextView;
        this.matchTypeImageView = matchTypeImageView;
        this.subTitleTextView = subTitleTextView;
        this.teamAImageView = teamAImageView;
        this.teamANameTextView = teamANameTextView;
        this.teamAStatusImageView = teamAStatusImageView;
        this.teamAStatusTextView = teamAStatusTextView;
        this.teamBImageView = teamBImageView;
        this.teamBNameTextView = teamBNameTextView;
        this.teamBStatusImageView = teamBStatusImageView;
        this.teamBStatusTextView = teamBStatusTextView;
    }

    /**
     * Returns the card typed as MaterialCardView rather than ViewBinding's plain View.
     */
    @Override
    public MaterialCardView getRoot() {
        return root;
    }

    /**
     * Inflating against the parent with attach set to false lets the parent's type shape the
     * root's layout params and leaves attaching to the addView below. A null parent with
     * attachToParent true throws at addView.
     */
    public static FragmentLiveMatchBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.fragment_live_match, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * The root is cast to MaterialCardView, then each of the twenty-one ids is looked up under it.
     * The last is teamBStatusTextView, which matches the constructor's final parameter.
     */
    public static FragmentLiveMatchBinding bind(View view) {
        return new FragmentLiveMatchBinding((MaterialCardView) view,
                BindingViews.need(view, R.id.backgroundContainer),
                BindingViews.need(view, R.id.currentOversTextView),
                BindingViews.need(view, R.id.currentScoresCard),
                BindingViews.need(view, R.id.currentScoresTextView),
                BindingViews.need(view, R.id.liveProgressBar),
                BindingViews.need(view, R.id.matchAdditionalDetailsLayout),
                BindingViews.need(view, R.id.matchDetailsCard),
                BindingViews.need(view, R.id.matchDetailsLayout),
                BindingViews.need(view, R.id.matchNameTextView),
                BindingViews.need(view, R.id.matchStatusImageView),
                BindingViews.need(view, R.id.matchSummaryTextView),
                BindingViews.need(view, R.id.matchTypeImageView),
                BindingViews.need(view, R.id.subTitleTextView),
                BindingViews.need(view, R.id.teamAImageView),
                BindingViews.need(view, R.id.teamANameTextView),
                BindingViews.need(view, R.id.teamAStatusImageView),
                BindingViews.need(view, R.id.teamAStatusTextView),
                BindingViews.need(view, R.id.teamBImageView),
                BindingViews.need(view, R.id.teamBNameTextView),
                BindingViews.need(view, R.id.teamBStatusImageView),
                BindingViews.need(view, R.id.teamBStatusTextView));
    }
}
