/*
 * Binds the news list screen: a toolbar with the app icon and title, a SwipeRefreshLayout, a
 * RecyclerView, and two nested bindings for the failure and loading states. bind resolves the
 * plain views by id. For the two included layouts, it finds the root by id and hands it to that
 * layout's own bind. The nested binding objects are therefore built while the argument list is
 * evaluated, left to right, before this constructor runs.
 */
package app.matches;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import app.binding.BindingViews;
import app.loading.LoadingLayoutBinding;
import com.fenlavik.cricketscores.R;

/** View binding of res/layout/fragment_news_list.xml: the paged news list. */
public final class FragmentNewsListBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final AppCompatImageView appIconImageView;
    /**
     * A whole FailureLayoutBinding rather than a view, so callers reach title and description
     * through it.
     */
    public final FailureLayoutBinding failureLayout;
    /**
     * Built by LoadingLayoutBinding.bind on the view found under the loadingLayout id.
     */
    public final LoadingLayoutBinding loadingLayout;
    public final RecyclerView newsRecyclerView;
    public final SwipeRefreshLayout swipeToRefreshLayout;
    public final AppCompatTextView textViewTitle;
    public final ConstraintLayout toolbar;

    public FragmentNewsListBinding(ConstraintLayout root, AppCompatImageView appIconImageView, FailureLayoutBinding failureLayout, LoadingLayoutBinding loadingLayout, RecyclerView newsRecyclerView, SwipeRefreshLayout swipeToRefreshLayout, AppCompatTextView textViewTitle, ConstraintLayout toolbar) {
        this.root = root;
        this.appIconImageView = appIconImageView;
        this.failureLayout = failureLayout;
        this.loadingLayout = loadingLayout;
        this.newsRecyclerView = newsRecyclerView;
        this.swipeToRefreshLayout = swipeToRefreshLayout;
        this.textViewTitle = textViewTitle;
        this.toolbar = toolbar;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * attachToParent true needs a non-null parent.
     */
    public static FragmentNewsListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.fragment_news_list, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * Java evaluates every argument before the constructor, so a failure in either nested bind
     * surfaces here and no FragmentNewsListBinding is created.
     */
    public static FragmentNewsListBinding bind(View view) {
        return new FragmentNewsListBinding((ConstraintLayout) view,
                BindingViews.need(view, R.id.appIconImageView),
                FailureLayoutBinding.bind(BindingViews.need(view, R.id.failureLayout)),
                LoadingLayoutBinding.bind(BindingViews.need(view, R.id.loadingLayout)),
                BindingViews.need(view, R.id.newsRecyclerView),
                BindingViews.need(view, R.id.swipeToRefreshLayout),
                BindingViews.need(view, R.id.textViewTitle),
                BindingViews.need(view, R.id.toolbar));
    }
}
