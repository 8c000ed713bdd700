/*
 * Binds one ball entry, exposing its text views and the ShapeableImageView for the ball type.
 * inflate produces the entry from its layout, and bind collects the children through
 * BindingViews.need while casting the root to ConstraintLayout; the constructor only stores them.
 * The field PlayersTitleTextView keeps the capitalised spelling of its layout id, which bind reads
 * as R.id.PlayersTitleTextView.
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
import com.google.android.material.imageview.ShapeableImageView;

/** View binding of res/layout/list_item_expandable_commentary.xml: one ball of an over. */
public final class ListItemExpandableCommentaryBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final AppCompatTextView PlayersTitleTextView;
    public final AppCompatTextView ballTextView;
    public final AppCompatTextView ballTitleTextView;
    public final ShapeableImageView ballTypeImageView;
    public final AppCompatTextView scoresTextView;

    public ListItemExpandableCommentaryBinding(ConstraintLayout root, AppCompatTextView PlayersTitleTextView, AppCompatTextView ballTextView, AppCompatTextView ballTitleTextView, ShapeableImageView ballTypeImageView, AppCompatTextView scoresTextView) {
        this.root = root;
        this.PlayersTitleTextView = PlayersTitleTextView;
        this.ballTextView = ballTextView;
        this.ballTitleTextView = ballTitleTextView;
        this.ballTypeImageView = ballTypeImageView;
        this.scoresTextView = scoresTextView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    public static ListItemExpandableCommentaryBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot false keeps the inflated entry as the return value, and parent only shapes
        // its LayoutParams. When attachToParent is true, addView attaches the entry, which needs a
        // non-null parent.
        View view = inflater.inflate(R.layout.list_item_expandable_commentary, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static ListItemExpandableCommentaryBinding bind(View view) {
        // A root that is not a ConstraintLayout stops here with ClassCastException.
        return new ListItemExpandableCommentaryBinding((ConstraintLayout) view,
                BindingViews.need(view, R.id.PlayersTitleTextView),
                BindingViews.need(view, R.id.ballTextView),
                BindingViews.need(view, R.id.ballTitleTextView),
                BindingViews.need(view, R.id.ballTypeImageView),
                BindingViews.need(view, R.id.scoresTextView));
    }
}
