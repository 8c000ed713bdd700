/*
 * Binds one commentary card: an over heading, an expand or collapse icon, a divider and an inner
 * RecyclerView. inflate creates the card, and bind casts it to MaterialCardView before fetching
 * the five children by id through BindingViews.need. Nothing here toggles expansion; the binding
 * only exposes the views that showing or hiding the inner list would change.
 */
package app.matches;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import app.binding.BindingViews;
import com.fenlavik.cricketscores.R;
import com.google.android.material.card.MaterialCardView;

/** View binding of res/layout/list_item_commentary.xml: one over, expandable to its balls. */
public final class ListItemCommentaryBinding implements ViewBinding {
    public final MaterialCardView root;
    public final View dividerView;
    public final AppCompatImageView expandCollapse;
    public final AppCompatTextView overTextView;
    public final ConstraintLayout oversContainer;
    public final RecyclerView oversDetailsRecyclerView;

    public ListItemCommentaryBinding(MaterialCardView root, View dividerView, AppCompatImageView expandCollapse, AppCompatTextView overTextView, ConstraintLayout oversContainer, RecyclerView oversDetailsRecyclerView) {
        this.root = root;
        this.dividerView = dividerView;
        this.expandCollapse = expandCollapse;
        this.overTextView = overTextView;
        this.oversContainer = oversContainer;
        this.oversDetailsRecyclerView = oversDetailsRecyclerView;
    }

    @Override
    public MaterialCardView getRoot() {
        return root;
    }

    public static ListItemCommentaryBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Returns the card itself because attachToRoot is false. addView attaches it only on
        // request, and parent must then be non-null.
        View view = inflater.inflate(R.layout.list_item_commentary, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static ListItemCommentaryBinding bind(View view) {
        return new ListItemCommentaryBinding((MaterialCardView) view,
                BindingViews.need(view, R.id.dividerView),
                BindingViews.need(view, R.id.expandCollapse),
                BindingViews.need(view, R.id.overTextView),
                BindingViews.need(view, R.id.oversContainer),
                BindingViews.need(view, R.id.oversDetailsRecyclerView));
    }
}
