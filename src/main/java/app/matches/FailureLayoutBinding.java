/*
 * Holds the title and description text views of the failure layout under a ConstraintLayout root.
 * Besides being used through inflate, its bind is called by FragmentNewsListBinding and
 * FragmentScoreCardBinding on the view found under their failureLayout id. That view must
 * therefore be this layout's ConstraintLayout root itself, not a view that wraps it.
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

/** View binding of res/layout/failure_layout.xml (empty and error states), included as failureLayout. */
public final class FailureLayoutBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final AppCompatTextView description;
    public final AppCompatTextView title;

    public FailureLayoutBinding(ConstraintLayout root, AppCompatTextView description, AppCompatTextView title) {
        this.root = root;
        this.description = description;
        this.title = title;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    public static FailureLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.failure_layout, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * A view of any other type makes the cast throw ClassCastException; description is looked up
     * before title, matching the constructor.
     */
    public static FailureLayoutBinding bind(View view) {
        return new FailureLayoutBinding((ConstraintLayout) view,
                BindingViews.need(view, R.id.description),
                BindingViews.need(view, R.id.title));
    }
}
