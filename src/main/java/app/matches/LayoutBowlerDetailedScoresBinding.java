/*
 * Wraps one bowler row's views in typed final fields for whoever writes that row's figures.
 * inflate turns the layout into a view and delegates to bind. bind treats the passed view as the
 * row's ConstraintLayout root and collects each child by id through BindingViews.need, and the
 * constructor keeps them unchanged. The fields never change after construction, so a binding stays
 * tied to the single view it was made from.
 */
package app.matches;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import app.binding.BindingViews;
import com.fenlavik.cricketscores.R;

/** View binding of res/layout/layout_bowler_detailed_scores.xml: one bowler row. */
public final class LayoutBowlerDetailedScoresBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final AppCompatTextView ecoTextView;
    public final AppCompatTextView maidenTextView;
    public final AppCompatTextView noBallsTextView;
    public final AppCompatTextView oversTextView;
    public final AppCompatTextView playerTitleTextView;
    public final AppCompatTextView runsTextView;
    public final AppCompatTextView wicketTextView;

    public LayoutBowlerDetailedScoresBinding(ConstraintLayout root, AppCompatTextView ecoTextView, AppCompatTextView maidenTextView, AppCompatTextView noBallsTextView, AppCompatTextView oversTextView, AppCompatTextView playerTitleTextView, AppCompatTextView runsTextView, AppCompatTextView wicketTextView) {
        this.root = root;
        this.ecoTextView = ecoTextView;
        this.maidenTextView = maidenTextView;
        this.noBallsTextView = noBallsTextView;
        this.oversTextView = oversTextView;
        this.playerTitleTextView = playerTitleTextView;
        this.runsTextView = runsTextView;
        this.wicketTextView = wicketTextView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    public static LayoutBowlerDetailedScoresBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // parent is given only for LayoutParams, and attaching is left off so the returned view is
        // the row and not the parent. addView then attaches the row when asked, which needs a
        // non-null parent in that case.
        View view = inflater.inflate(R.layout.layout_bowler_detailed_scores, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static LayoutBowlerDetailedScoresBinding bind(View view) {
        // A root of any other type fails this cast with ClassCastException; the lookups after it
        // keep the constructor's name-sorted order.
        return new LayoutBowlerDetailedScoresBinding((ConstraintLayout) view,
                BindingViews.need(view, R.id.ecoTextView),
                BindingViews.need(view, R.id.maidenTextView),
                BindingViews.need(view, R.id.noBallsTextView),
                BindingViews.need(view, R.id.oversTextView),
                BindingViews.need(view, R.id.playerTitleTextView),
                BindingViews.need(view, R.id.runsTextView),
                BindingViews.need(view, R.id.wicketTextView));
    }
}
