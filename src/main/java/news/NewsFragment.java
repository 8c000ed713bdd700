/*
 * Shows a single news item. The view model is created lazily through Koin on its first read.
 * onCreateView inflates the news card and binds its required child views. onViewCreated takes the
 * item from the NEWS_DETAILS argument and stores it in both the view model's field and its live
 * data, which setUpObservers connects to an ActionDispatcher.
 */
package news;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.viewbinding.ViewBindings;

import app.base.BaseFragment;
import app.cricket.dispatch.ActionDispatcher;
import app.matches.FragmentNewsBinding;

import com.fenlavik.cricketscores.R;
import com.fenlavik.cricketscores.model.NewsListModel;
import com.google.android.material.card.MaterialCardView;

import org.koin.androidx.viewmodel.ext.android.ViewModelStoreOwnerExtKt;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import news.viewmodel.NewsViewModel;

import org.koin.core.qualifier.Qualifier;

import java.util.Objects;

public final class NewsFragment extends BaseFragment {
    public static final int DEFAULT_INDEX = 0;
    /**
     * SYNCHRONIZED mode lets concurrent first reads build only one view model; the null qualifier
     * and parameters passed here are dropped by the initializer.
     */
    public final Lazy<NewsViewModel> viewModel = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, (Function0) new NewsViewModelInitializer(this, null, null));
    /**
     * Assigned in onCreateView; it stays null until the view is created.
     */
    public FragmentNewsBinding binding;

    /**
     * Zero-argument Kotlin lambda that resolves the view model from the owner through Koin.
     */
    public final class NewsViewModelInitializer extends Lambda implements Function0 {
        public final ViewModelStoreOwner owner;

        @Override
        public Object invoke() {
            // Passes no qualifier and no parameters and asks for the NewsViewModel class bound to
            // the owner.
            return ViewModelStoreOwnerExtKt.getViewModel(this.owner, (Qualifier) null, Reflection.getOrCreateKotlinClass(NewsViewModel.class), null);
        }

        /**
         * qualifier and parameters are not kept, so invoke always passes null in their place.
         */
        public NewsViewModelInitializer(ViewModelStoreOwner owner, Qualifier qualifier, Function0 parameters) {
            super(0);
            this.owner = owner;
        }
    }

    /**
     * Observes with the view lifecycle owner, so delivery follows the view rather than the
     * fragment; the getValue call here creates the view model if it does not exist yet.
     */
    @Override
    public void setUpObservers() {
        ((NewsViewModel) this.viewModel.getValue()).newsItemData.observe(getViewLifecycleOwner(), new ActionDispatcher(this));
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // Inflates with the fragment's own inflater instead of the parameter, and with no parent,
        // so the returned root is unattached.
        View inflate = getLayoutInflater().inflate(R.layout.fragment_news, null, false);
        // missingId tracks the view being looked up, so the exception below names the first
        // required child that was not found.
        int missingId = R.id.newsImageView;
        AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(inflate, R.id.newsImageView);
        if (appCompatImageView != null) {
            missingId = R.id.newsProviderTextView;
            AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(inflate, R.id.newsProviderTextView);
            if (appCompatTextView != null) {
                missingId = R.id.newsTimeTextView;
                AppCompatTextView appCompatTextView2 = (AppCompatTextView) ViewBindings.findChildViewById(inflate, R.id.newsTimeTextView);
                if (appCompatTextView2 != null) {
                    missingId = R.id.newsTitleTextView;
                    AppCompatTextView appCompatTextView3 = (AppCompatTextView) ViewBindings.findChildViewById(inflate, R.id.newsTitleTextView);
                    if (appCompatTextView3 != null) {
                        missingId = R.id.semiTransparentView;
                        View semiTransparentView = ViewBindings.findChildViewById(inflate, R.id.semiTransparentView);
                        if (semiTransparentView != null) {
                            // The cast assumes the layout root is a MaterialCardView.
                            this.binding = new FragmentNewsBinding((MaterialCardView) inflate, appCompatImageView, appCompatTextView, appCompatTextView2, appCompatTextView3, semiTransparentView);
                            FragmentNewsBinding failureLayoutBinding = this.binding;
                            MaterialCardView root = failureLayoutBinding.getRoot();
                            Intrinsics.checkNotNullExpressionValue(root, "binding.root");
                            return root;
                        }
                    }
                }
            }
        }
        // Reached only when a required child is absent, e.g. without newsTimeTextView the message
        // names that view's resource.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
    }

    @Override
    public void setUpViews() {
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        NewsViewModel newsViewModel = (NewsViewModel) this.viewModel.getValue();
        Bundle arguments = getArguments();
        // Throws NullPointerException if the lazy initializer produced null.
        Objects.requireNonNull(newsViewModel);
        NewsListModel.NewsListModelItem newsListModelItem = null;
        // With no arguments, or no parcelable under NEWS_DETAILS, the item stays null.
        if (!(arguments == null)) {
            newsListModelItem = (NewsListModel.NewsListModelItem) arguments.getParcelable("NEWS_DETAILS");
        }
        // The field and the live data get the same item; setValue notifies any observer already
        // attached and must run on the main thread, as onViewCreated does.
        newsViewModel.newsItem = newsListModelItem;
        newsViewModel.newsItemData.setValue(newsListModelItem);
    }
}
