/*
 * Gives one batter row's views typed final fields, so code filling the row reads them directly
 * instead of searching by id each time. inflate builds the row from its layout and passes it to
 * bind. bind casts the root and fetches every child through BindingViews.need, and the constructor
 * only stores what bind found. getRoot hands back the same root view that bind received, the one a
 * caller adds to a parent or list.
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

/** View binding of res/layout/layout_batsman_detailed_scores.xml: one batter row. */
public final class LayoutBatsmanDetailedScoresBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final AppCompatTextView ballsTextView;
    public final AppCompatTextView foursTextView;
    public final ConstraintLayout playerDetailsLayout;
    public final AppCompatTextView playerSubTitleTextView;
    public final AppCompatTextView playerTitleTextView;
    public final AppCompatTextView runsTextView;
    public final AppCompatTextView sixesTextView;
    public final AppCompatTextView srTextView;

    public LayoutBatsmanDetailedScoresBinding(ConstraintLayout root, AppCompatTextView ballsTextView, AppCompatTextView foursTextView, ConstraintLayout playerDetailsLayout, AppCompatTextView playerSubTitleTextView, AppCompatTextView playerTitleTextView, AppCompatTextView runsTextView, AppCompatTextView sixesTextView, AppCompatTextView srTextView) {
        this.root = root;
        this.ballsTextView = ballsTextView;
        this.foursTextView = foursTextView;
        this.playerDetailsLayout = playerDetailsLayout;
        this.playerSubTitleTextView = playerSubTitleTextView;
        this.playerTitleTextView = playerTitleTextView;
        this.runsTextView = runsTextView;
        this.sixesTextView = sixesTextView;
        this.srTextView = srTextView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * Inflating with attachToRoot false makes LayoutInflater return the row itself rather than
     * parent, while parent still turns the row's root layout attributes into real LayoutParams.
     * The row is added afterwards only when attachToParent is true, and parent must then be
     * non-null.
     */
    public static LayoutBatsmanDetailedScoresBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.layout_batsman_detailed_scores, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static LayoutBatsmanDetailedScoresBinding bind(View view) {
        // Throws ClassCastException if view is not a ConstraintLayout. The lookups follow the
        // constructor's argument order, which is the root first and then the ids sorted by name,
        // so a new view needs a field, a parameter and a lookup in matching places.
        return new LayoutBatsmanDetailedScoresBinding((ConstraintLayout) view,
                BindingViews.need(view, R.id.ballsTextView),
                BindingViews.need(view, R.id.foursTextView),
                BindingViews.need(view, R.id.playerDetailsLayout),
                BindingViews.need(view, R.id.playerSubTitleTextView),
                BindingViews.need(view, R.id.playerTitleTextView),
                BindingViews.need(view, R.id.runsTextView),
                BindingViews.need(view, R.id.sixesTextView),
                BindingViews.need(view, R.id.srTextView));
    }
}
