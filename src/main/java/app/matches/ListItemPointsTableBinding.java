/*
 * Binds one team row of a points table: seven text views and a team image held in final fields.
 * inflate builds the row and passes it to bind. bind casts the root to ConstraintLayout and looks
 * up every child by id through BindingViews.need in constructor order. The R.id names in bind,
 * loosesTextView and playerTitleTextView included, are generated from the layout, so renaming an
 * id there means editing bind as well.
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

/** View binding of res/layout/list_item_points_table.xml: one team row of a points table. */
public final class ListItemPointsTableBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final AppCompatTextView loosesTextView;
    public final AppCompatTextView matchesTextView;
    public final AppCompatTextView netRunRateTextView;
    public final AppCompatTextView playerTitleTextView;
    public final AppCompatTextView pointsTextView;
    public final AppCompatImageView teamImageView;
    public final AppCompatTextView teamRankTextView;
    public final AppCompatTextView winsTextView;

    public ListItemPointsTableBinding(ConstraintLayout root, AppCompatTextView loosesTextView, AppCompatTextView matchesTextView, AppCompatTextView netRunRateTextView, AppCompatTextView playerTitleTextView, AppCompatTextView pointsTextView, AppCompatImageView teamImageView, AppCompatTextView teamRankTextView, AppCompatTextView winsTextView) {
        this.root = root;
        this.loosesTextView = loosesTextView;
        this.matchesTextView = matchesTextView;
        this.netRunRateTextView = netRunRateTextView;
        this.playerTitleTextView = playerTitleTextView;
        this.pointsTextView = pointsTextView;
        this.teamImageView = teamImageView;
        this.teamRankTextView = teamRankTextView;
        this.winsTextView = winsTextView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    public static ListItemPointsTableBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so the row, not parent, is returned, while parent still
        // supplies LayoutParams. parent receives the row through addView only when attachToParent
        // is true, so it must not be null then.
        View view = inflater.inflate(R.layout.list_item_points_table, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static ListItemPointsTableBinding bind(View view) {
        // The order matches the constructor parameters, which are the root first and then the ids
        // sorted by name. For example, loosesTextView comes before matchesTextView and
        // winsTextView comes last.
        return new ListItemPointsTableBinding((ConstraintLayout) view,
                BindingViews.need(view, R.id.loosesTextView),
                BindingViews.need(view, R.id.matchesTextView),
                BindingViews.need(view, R.id.netRunRateTextView),
                BindingViews.need(view, R.id.playerTitleTextView),
                BindingViews.need(view, R.id.pointsTextView),
                BindingViews.need(view, R.id.teamImageView),
                BindingViews.need(view, R.id.teamRankTextView),
                BindingViews.need(view, R.id.winsTextView));
    }
}
