/*
 * Wraps the points-table screen's layout: a toolbar ConstraintLayout with a back image and a
 * title, a FrameLayout container and a GGAdview banner, all taken from the root by id. inflate
 * creates the tree and passes it to bind, which can also be used on an existing view. The
 * constructor only stores what it is given, and getRoot returns the ConstraintLayout root.
 */
package app.matches;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import app.binding.BindingViews;
import com.fenlavik.cricketscores.R;
import com.greedygame.core.adview.general.GGAdview;

/** View binding of res/layout/activity_points_table.xml: title bar, table container and banner. */
public final class ActivityPointsTableBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final GGAdview adView;
    public final FrameLayout fragmentContainer;
    public final AppCompatImageView imageViewBack;
    public final AppCompatTextView textViewTitle;
    public final ConstraintLayout toolbar;

    public ActivityPointsTableBinding(ConstraintLayout root, GGAdview adView, FrameLayout fragmentContainer, AppCompatImageView imageViewBack, AppCompatTextView textViewTitle, ConstraintLayout toolbar) {
        this.root = root;
        this.adView = adView;
        this.fragmentContainer = fragmentContainer;
        this.imageViewBack = imageViewBack;
        this.textViewTitle = textViewTitle;
        this.toolbar = toolbar;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * attachToParent true needs a non-null parent. The view is added before bind runs, and because
     * bind only reads the tree, the order does not change which views are found.
     */
    public static ActivityPointsTableBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.activity_points_table, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * Casting the root to ConstraintLayout fails for any other root type; the five lookups follow
     * the constructor's order, from adView to toolbar.
     */
    public static ActivityPointsTableBinding bind(View view) {
        return new ActivityPointsTableBinding((ConstraintLayout) view,
                BindingViews.need(view, R.id.adView),
                BindingViews.need(view, R.id.fragmentContainer),
                BindingViews.need(view, R.id.imageViewBack),
                BindingViews.need(view, R.id.textViewTitle),
                BindingViews.need(view, R.id.toolbar));
    }
}
