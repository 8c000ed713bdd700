/*
 * Holds the root of the innings commentary container together with its tab strip and ViewPager2,
 * the pair that a TabLayoutMediator can join. inflate inflates detached and adds the view to
 * parent only on request. bind finds both children by id with BindingViews.need and casts the root
 * to ConstraintLayout.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;
import app.binding.BindingViews;
import com.fenlavik.cricketscores.R;
import com.google.android.material.tabs.TabLayout;

/** View binding of res/layout/fragment_commentary_by_innings.xml: commentary tabs, one per innings. */
public final class CommentaryBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final TabLayout commentaryTabLayout;
    public final ViewPager2 commentaryViewPager;

    public CommentaryBinding(ConstraintLayout root, TabLayout commentaryTabLayout, ViewPager2 commentaryViewPager) {
        this.root = root;
        this.commentaryTabLayout = commentaryTabLayout;
        this.commentaryViewPager = commentaryViewPager;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    public static CommentaryBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The view is inflated detached so that the layout's own root comes back.
        View view = inflater.inflate(R.layout.fragment_commentary_by_innings, parent, false);
        if (attachToParent) {
            // parent must be non-null on this path.
            parent.addView(view);
        }
        return bind(view);
    }

    public static CommentaryBinding bind(View view) {
        // The layout's root element has to be a ConstraintLayout for this cast.
        return new CommentaryBinding((ConstraintLayout) view,
                BindingViews.need(view, R.id.commentaryTabLayout),
                BindingViews.need(view, R.id.commentaryViewPager));
    }
}
