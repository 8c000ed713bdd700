/*
 * Wraps the inflated loading layout with its ConstraintLayout root exposed as the binding root.
 * inflate always inflates without attaching, adds the view to parent only when asked, and then
 * binds the inflated view.
 */
package app.loading;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import app.binding.BindingViews;
import com.fenlavik.cricketscores.R;

/** View binding of res/layout/loading_layout.xml (a spinner), included as loadingLayout. */
public final class LoadingLayoutBinding implements ViewBinding {
    public final ConstraintLayout root;

    public LoadingLayoutBinding(ConstraintLayout root) {
        this.root = root;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    public static LoadingLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false returns the layout's own root rather than parent, which bind
        // needs.
        View view = inflater.inflate(R.layout.loading_layout, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static LoadingLayoutBinding bind(View view) {
        // The layout's root must be a ConstraintLayout, otherwise this cast throws
        // ClassCastException.
        return new LoadingLayoutBinding((ConstraintLayout) view);
    }
}
