/*
 * Binds a news card: a MaterialCardView root with an image, provider, time and title, plus a plain
 * View named semiTransparentView. inflate creates the tree and calls bind. bind can also wrap a
 * card inflated elsewhere, and it stores the five children in final fields.
 */
package app.matches;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import app.binding.BindingViews;
import com.fenlavik.cricketscores.R;
import com.google.android.material.card.MaterialCardView;

/** View binding of res/layout/fragment_news.xml: one news card (home pager and news list). */
public final class FragmentNewsBinding implements ViewBinding {
    public final MaterialCardView root;
    public final AppCompatImageView newsImageView;
    public final AppCompatTextView newsProviderTextView;
    public final AppCompatTextView newsTimeTextView;
    public final AppCompatTextView newsTitleTextView;
    /**
     * Typed as plain View, so any view class satisfies this field's type.
     */
    public final View semiTransparentView;

    /**
     * Provider, time and title are three AppCompatTextView parameters in a row; bind must pass
     * them in this order.
     */
    public FragmentNewsBinding(MaterialCardView root, AppCompatImageView newsImageView, AppCompatTextView newsProviderTextView, AppCompatTextView newsTimeTextView, AppCompatTextView newsTitleTextView, View semiTransparentView) {
        this.root = root;
        this.newsImageView = newsImageView;
        this.newsProviderTextView = newsProviderTextView;
        this.newsTimeTextView = newsTimeTextView;
        this.newsTitleTextView = newsTitleTextView;
        this.semiTransparentView = semiTransparentView;
    }

    @Override
    public MaterialCardView getRoot() {
        return root;
    }

    /**
     * attachToParent true requires a non-null parent, because addView is called on it directly.
     */
    public static FragmentNewsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.fragment_news, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * Throws ClassCastException unless the root is a MaterialCardView.
     */
    public static FragmentNewsBinding bind(View view) {
        return new FragmentNewsBinding((MaterialCardView) view,
                BindingViews.need(view, R.id.newsImageView),
                BindingViews.need(view, R.id.newsProviderTextView),
                BindingViews.need(view, R.id.newsTimeTextView),
                BindingViews.need(view, R.id.newsTitleTextView),
                BindingViews.need(view, R.id.semiTransparentView));
    }
}
