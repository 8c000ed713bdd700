package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;
import app.binding.BindingViews;
import app.loading.LoadingLayoutBinding;
import app.matches.FailureLayoutBinding;
import com.fenlavik.cricketscores.R;
import com.google.android.material.tabs.TabLayout;

/** View binding of res/layout/activity_match_details.xml: the match details screen with its tabs. */
public final class SharedBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final ConstraintLayout contentLayout;
    public final FailureLayoutBinding failureLayout;
    public final LoadingLayoutBinding loadingLayout;
    public final TabLayout matchDetailsTabLayout;
    public final ViewPager2 matchDetailsViewPager;

    public SharedBinding(ConstraintLayout root, ConstraintLayout contentLayout, FailureLayoutBinding failureLayout, LoadingLayoutBinding loadingLayout, TabLayout matchDetailsTabLayout, ViewPager2 matchDetailsViewPager) {
        this.root = root;
        this.contentLayout = contentLayout;
        this.failureLayout = failureLayout;
        this.loadingLayout = loadingLayout;
        this.matchDetailsTabLayout = matchDetailsTabLayout;
        this.matchDetailsViewPager = matchDetailsViewPager;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    public static SharedBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.activity_match_details, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static SharedBinding bind(View view) {
        return new SharedBinding((ConstraintLayout) view,
                BindingViews.need(view, R.id.contentLayout),
                FailureLayoutBinding.bind(BindingViews.need(view, R.id.failureLayout)),
                LoadingLayoutBinding.bind(BindingViews.need(view, R.id.loadingLayout)),
                BindingViews.need(view, R.id.matchDetailsTabLayout),
                BindingViews.need(view, R.id.matchDetailsViewPager));
    }
}
