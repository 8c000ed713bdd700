/*
 * Wraps the root of the loading row. Unlike the other bindings here, it does not implement
 * ViewBinding and looks up no child views.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.fenlavik.cricketscores.R;

/** View binding of res/layout/list_item_loader.xml, the loading row of the match list. */
public final class ListItemLoaderBinding {
    /** The row's root. */
    public final ConstraintLayout root;

    public ListItemLoaderBinding(ConstraintLayout root) {
        this.root = root;
    }

    /** Inflates the loading row. */
    public static ListItemLoaderBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The row is inflated detached and added to parent only when asked, and parent must then
        // be non-null.
        View view = inflater.inflate(R.layout.list_item_loader, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        // The row layout's root element has to be a ConstraintLayout for this cast.
        return new ListItemLoaderBinding((ConstraintLayout) view);
    }
}
