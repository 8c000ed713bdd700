/*
 * Binds an innings summary card. It has a team row with flag, name, score and overs, an innings
 * label, and three player rows for the on-strike batter, the off-strike batter and the bowler,
 * each with name, score and balls text views. inflate builds the tree and bind collects
 * twenty-four children by id for the constructor, which only stores them. Two Flow helpers, two
 * MaterialCardViews and left and right grip images complete the card.
 */
package app.matches;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import app.binding.BindingViews;
import com.fenlavik.cricketscores.R;
import com.google.android.material.card.MaterialCardView;

/** View binding of res/layout/list_item_innings_details.xml: one innings summary card. */
public final class InningsDetailsBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final AppCompatTextView bowlerBallsTextView;
    /**
     * The three player-row layouts, teamDetailsContainer and the root are all ConstraintLayout, so
     * only their ids keep them apart.
     */
    public final ConstraintLayout bowlerLayout;
    public final AppCompatTextView bowlerScoreTextView;
    public final AppCompatTextView bowlerTextView;
    public final AppCompatTextView currentInnings;
    /**
     * flowTeamDetails and scoresFlow are both Flow helpers of the same type; only their ids tell
     * them apart.
     */
    public final Flow flowTeamDetails;
    public final AppCompatImageView leftGripImageView;
    public final AppCompatTextView offStrikeBatterBallsTextView;
    public final ConstraintLayout offStrikeBatterLayout;
    public final AppCompatTextView offStrikeBatterScoreTextView;
    public final AppCompatTextView offStrikeBatterTextView;
    public final ConstraintLayout onStrikeBatterLayout;
    public final AppCompatTextView onStrikeBatterScoreTextView;
    public final AppCompatTextView onStrikeBatterTextView;
    /**
     * Named onStrikeNatterBallsTextView in the field, the constructor parameter and the id; a
     * rename must change all three together.
     */
    public final AppCompatTextView onStrikeNatterBallsTextView;
    public final AppCompatImageView rightGripImageView;
    public final Flow scoresFlow;
    /**
     * teamDetailsCard and teamPlayerDetails are the card's two MaterialCardViews.
     */
    public final MaterialCardView teamDetailsCard;
    public final ConstraintLayout teamDetailsContainer;
    public final AppCompatImageView teamFlagImageView;
    public final AppCompatTextView teamOversTextView;
    public final MaterialCardView teamPlayerDetails;
    public final AppCompatTextView teamScoresTextView;
    public final AppCompatTextView teamTextView;

    /**
     * Twenty-five positional parameters, thirteen of them AppCompatTextView. bind's argument order
     * is therefore the only thing pairing each id with its field, and a swap compiles silently.
     */
    public InningsDetailsBinding(ConstraintLayout root, AppCompatTextView bowlerBallsTextView, ConstraintLayout bowlerLayout, AppCompatTextView bowlerScoreTextView, AppCompatTextView bowlerTextView, AppCompatTextView currentInnings, Flow flowTeamDetails, AppCompatImageView leftGripImageView, AppCompatTextView offStrikeBatterBallsTextView, ConstraintLayout offStrikeBatterLayout, AppCompatTextView offStrikeBatterScoreTextView, AppCompatTextView offStrikeBatterTextView, ConstraintLayout onStrikeBatterLayout, AppCompatTextView onStrikeBatterScoreTextView, AppCompatTextView onStrikeBatterTextView, AppCompatTextView onStrikeNatterBallsTextView, AppCompatImageView rightGripImageView, Flow scoresFlow, MaterialCardView teamDetailsCard, ConstraintLayout teamDetailsContainer, AppCompatImageView teamFlagImageView, AppCompatTextView teamOversTextView, MaterialCardView teamPlayerDetails, AppCompatTextView teamScoresTextView, AppCompatTextView teamTextView) {
        this.root = root;
        this.bowlerBallsTextView = bowlerBallsTextView;
        this.bowlerLayout = bowlerLayout;
        this.bowlerScoreTextView = bowlerScoreTextView;
        this.bowlerTextView = bowlerTextView;
        this.currentInnings = currentInnings;
        this.flowTeamDetails = flowTeamDetails;
        this.leftGripImageView = leftGripImageView;
        this.offStrikeBatterBallsTextView = offStrikeBatterBallsTextView;
        this.offStrikeBatterLayout = offStrikeBatterLayout;
        this.offStrikeBatterScoreTextView = offStrikeBatterScoreTextView;
        this.offStrikeBatterTextView = offStrikeBatterTextView;
        this.onStrikeBatterLayout = onStrikeBatterLayout;
        this.onStrikeBatterScoreTextView = onStrikeBatterScoreTextView;
        this.onStrikeBatterTextView = onStrikeBatterTextView;
        this.onStrikeNatterBallsTextView = onStrikeNatterBallsTextView;
        this.rightGripImageView = rightGripImageView;
        this.scoresFlow = scoresFlow;
        this.teamDetailsCard = teamDetailsCard;
        this.teamDetailsContainer = teamDetailsContainer;
        this.teamFlagImageView = teamFlagImageView;
        this.teamOversTextView = teamOversTextView;
        this.teamPlayerDetails = teamPlayerDetails;
        this.teamScoresTextView = teamScoresTextView;
        this.teamTextView = teamTextView;
    }

    /**
     * Returns the root typed as ConstraintLayout, so callers need no cast.
     */
    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * attachToParent true requires a non-null parent, since addView is called on it before bind
     * runs.
     */
    public static InningsDetailsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.list_item_innings_details, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * The root must be a ConstraintLayout. The lookups then run in constructor order; for example,
     * onStrikeNatterBallsTextView is the fifteenth lookup and so the sixteenth constructor
     * argument after the root.
     */
    public static InningsDetailsBinding bind(View view) {
        return new InningsDetailsBinding((ConstraintLayout) view,
                BindingViews.need(view, R.id.bowlerBallsTextView),
                BindingViews.need(view, R.id.bowlerLayout),
                BindingViews.need(view, R.id.bowlerScoreTextView),
                BindingViews.need(view, R.id.bowlerTextView),
                BindingViews.need(view, R.id.currentInnings),
                BindingViews.need(view, R.id.flowTeamDetails),
                BindingViews.need(view, R.id.leftGripImageView),
                BindingViews.need(view, R.id.offStrikeBatterBallsTextView),
                BindingViews.need(view, R.id.offStrikeBatterLayout),
                BindingViews.need(view, R.id.offStrikeBatterScoreTextView),
                BindingViews.need(view, R.id.offStrikeBatterTextView),
                BindingViews.need(view, R.id.onStrikeBatterLayout),
                BindingViews.need(view, R.id.onStrikeBatterScoreTextView),
                BindingViews.need(view, R.id.onStrikeBatterTextView),
                BindingViews.need(view, R.id.onStrikeNatterBallsTextView),
                BindingViews.need(view, R.id.rightGripImageView),
                BindingViews.need(view, R.id.scoresFlow),
                BindingViews.need(view, R.id.teamDetailsCard),
                BindingViews.need(view, R.id.teamDetailsContainer),
                BindingViews.need(view, R.id.teamFlagImageView),
                BindingViews.need(view, R.id.teamOversTextView),
                BindingViews.need(view, R.id.teamPlayerDetails),
                BindingViews.need(view, R.id.teamScoresTextView),
                BindingViews.need(view, R.id.teamTextView));
    }
}
