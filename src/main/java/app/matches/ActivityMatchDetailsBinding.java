/*
 * Wraps the bowler scorecard layout: a header card, a title row with its text view, six column
 * text views and a RecyclerView for the bowler rows, all held in final fields. inflate builds the
 * view tree and hands it to bind. bind looks up each child by id through BindingViews.need and
 * passes the results, in parameter order, to the constructor. bind also works on a view inflated
 * elsewhere, and in both cases getRoot returns the top ConstraintLayout.
 */
package app.matches;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import app.binding.BindingViews;
import com.fenlavik.cricketscores.R;
import com.google.android.material.card.MaterialCardView;

/** View binding of res/layout/list_item_bowler_scorecard.xml: the bowling table of a scorecard. */
public final class ActivityMatchDetailsBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final MaterialCardView bowlerHeader;
    public final AppCompatTextView bowlerStrikeRateBallsTextView;
    public final ConstraintLayout bowlerTitleLayout;
    public final AppCompatTextView bowlerTitleTextView;
    public final AppCompatTextView bowlermaidenTextView;
    public final AppCompatTextView bowlernoBallsTextView;
    public final AppCompatTextView bowleroversTextView;
    public final AppCompatTextView bowlerrunsTextView;
    public final AppCompatTextView bowlerwicketTextView;
    public final RecyclerView recyclerViewBowlerScoreCard;

    /**
     * Seven parameters are AppCompatTextView, so swapping two still compiles but shows one
     * column's text view under another's field; keep this order in step with bind.
     */
    public ActivityMatchDetailsBinding(ConstraintLayout root, MaterialCardView bowlerHeader, AppCompatTextView bowlerStrikeRateBallsTextView, ConstraintLayout bowlerTitleLayout, AppCompatTextView bowlerTitleTextView, AppCompatTextView bowlermaidenTextView, AppCompatTextView bowlernoBallsTextView, AppCompatTextView bowleroversTextView, AppCompatTextView bowlerrunsTextView, AppCompatTextView bowlerwicketTextView, RecyclerView recyclerViewBowlerScoreCard) {
        this.root = root;
        this.bowlerHeader = bowlerHeader;
        this.bowlerStrikeRateBallsTextView = bowlerStrikeRateBallsTextView;
        this.bowlerTitleLayout = bowlerTitleLayout;
        this.bowlerTitleTextView = bowlerTitleTextView;
        this.bowlermaidenTextView = bowlermaidenTextView;
        this.bowlernoBallsTextView = bowlernoBallsTextView;
        this.bowleroversTextView = bowleroversTextView;
        this.bowlerrunsTextView = bowlerrunsTextView;
        this.bowlerwicketTextView = bowlerwicketTextView;
        this.recyclerViewBowlerScoreCard = recyclerViewBowlerScoreCard;
    }

    /**
     * Narrows ViewBinding's View return type to ConstraintLayout, so callers get the root's own
     * type without a cast.
     */
    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * The parent is passed to inflate with attach set to false, so it only supplies layout params,
     * and the view is then added here if asked; attachToParent true with a null parent throws at
     * addView.
     */
    public static ActivityMatchDetailsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.list_item_bowler_scorecard, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * The root cast fails for any view that is not a ConstraintLayout; the ten lookups below run
     * from the header card to the RecyclerView, in the same order as the constructor's parameters.
     */
    public static ActivityMatchDetailsBinding bind(View view) {
        return new ActivityMatchDetailsBinding((ConstraintLayout) view,
                BindingViews.need(view, R.id.bowlerHeader),
                BindingViews.need(view, R.id.bowlerStrikeRateBallsTextView),
                BindingViews.need(view, R.id.bowlerTitleLayout),
                BindingViews.need(view, R.id.bowlerTitleTextView),
                BindingViews.need(view, R.id.bowlermaidenTextView),
                BindingViews.need(view, R.id.bowlernoBallsTextView),
                BindingViews.need(view, R.id.bowleroversTextView),
                BindingViews.need(view, R.id.bowlerrunsTextView),
                BindingViews.need(view, R.id.bowlerwicketTextView),
                BindingViews.need(view, R.id.recyclerViewBowlerScoreCard));
    }
}
