/*
 * Binds the batting table of a scorecard: a header layout, a divider, column text views and a
 * nested RecyclerView. As in the row bindings, inflate creates the view and bind gathers each
 * child by id through BindingViews.need into final fields, with the root cast to ConstraintLayout.
 * Ids such as runsTextView and playerTitleTextView are shared with the row layouts, and every
 * lookup here is given the table's own view.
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

/** View binding of res/layout/list_item_batsmen_scorecard.xml: the batting table of a scorecard. */
public final class ListItemBatsmenScorecardBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final View batsmenScoreDivider;
    public final ConstraintLayout batsmenTitleLayout;
    public final AppCompatTextView maidenTextView;
    public final AppCompatTextView noBallsTextView;
    public final AppCompatTextView oversTextView;
    public final AppCompatTextView playerTitleTextView;
    /**
     * bind only fetches this list and sets no adapter or layout manager on it. Code using the
     * binding must supply both before any rows can appear.
     */
    public final RecyclerView recyclerViewBatsmenScoreCard;
    public final AppCompatTextView runsTextView;
    public final AppCompatTextView wicketTextView;

    public ListItemBatsmenScorecardBinding(ConstraintLayout root, View batsmenScoreDivider, ConstraintLayout batsmenTitleLayout, AppCompatTextView maidenTextView, AppCompatTextView noBallsTextView, AppCompatTextView oversTextView, AppCompatTextView playerTitleTextView, RecyclerView recyclerViewBatsmenScoreCard, AppCompatTextView runsTextView, AppCompatTextView wicketTextView) {
        this.root = root;
        this.batsmenScoreDivider = batsmenScoreDivider;
        this.batsmenTitleLayout = batsmenTitleLayout;
        this.maidenTextView = maidenTextView;
        this.noBallsTextView = noBallsTextView;
        this.oversTextView = oversTextView;
        this.playerTitleTextView = playerTitleTextView;
        this.recyclerViewBatsmenScoreCard = recyclerViewBatsmenScoreCard;
        this.runsTextView = runsTextView;
        this.wicketTextView = wicketTextView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    public static ListItemBatsmenScorecardBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the table view, not parent, is returned and handed to bind.
        // parent supplies LayoutParams and must be non-null when attachToParent is true.
        View view = inflater.inflate(R.layout.list_item_batsmen_scorecard, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static ListItemBatsmenScorecardBinding bind(View view) {
        // Arguments follow the constructor's order, the root first and then the ids sorted by
        // name. A new view in the layout needs a field, a constructor parameter and a lookup here,
        // all added together.
        return new ListItemBatsmenScorecardBinding((ConstraintLayout) view,
                BindingViews.need(view, R.id.batsmenScoreDivider),
                BindingViews.need(view, R.id.batsmenTitleLayout),
                BindingViews.need(view, R.id.maidenTextView),
                BindingViews.need(view, R.id.noBallsTextView),
                BindingViews.need(view, R.id.oversTextView),
                BindingViews.need(view, R.id.playerTitleTextView),
                BindingViews.need(view, R.id.recyclerViewBatsmenScoreCard),
                BindingViews.need(view, R.id.runsTextView),
                BindingViews.need(view, R.id.wicketTextView));
    }
}
