/*
 * Holds the dashboard layout's root, bottom bar and nav host container. inflate always inflates
 * detached and adds the view to parent itself only when asked. bind then finds each child by id
 * through BindingViews.need, and DashboardRunnable reads bottomBar and fragmentContainer from the
 * result.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import app.binding.BindingViews;
import com.fenlavik.cricketscores.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;

/** View binding of res/layout/activity_dashboard.xml: the nav host and the bottom bar. */
public final class ActivityDashboardBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final BottomNavigationView bottomBar;
    public final FragmentContainerView fragmentContainer;

    public ActivityDashboardBinding(ConstraintLayout root, BottomNavigationView bottomBar, FragmentContainerView fragmentContainer) {
        this.root = root;
        this.bottomBar = bottomBar;
        this.fragmentContainer = fragmentContainer;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    public static ActivityDashboardBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false returns the layout's own root rather than parent, which is
        // what bind needs to cast.
        View view = inflater.inflate(R.layout.activity_dashboard, parent, false);
        if (attachToParent) {
            // parent must be non-null when attachToParent is true.
            parent.addView(view);
        }
        return bind(view);
    }

    public static ActivityDashboardBinding bind(View view) {
        // The cast requires the layout's root element to be a ConstraintLayout, or it throws
        // ClassCastException.
        return new ActivityDashboardBinding((ConstraintLayout) view,
                BindingViews.need(view, R.id.bottomBar),
                BindingViews.need(view, R.id.fragmentContainer));
    }
}
