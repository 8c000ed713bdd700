/*
 * Shows a paged list of news items in a RecyclerView and opens a tapped item's URL in a browser
 * tab. onCreateView inflates the layout and builds the binding by looking up each required child
 * view, and it throws if any is absent. onViewCreated then wires an adapter, a linear layout
 * manager and an endless-scroll listener that asks the view model for the next page. The view
 * model's news LiveData is observed through DispatchingCallback, and a swipe-to-refresh goes to
 * ActionDispatcher. The binding, adapter, layout manager and scroll listener fields are filled in
 * onViewCreated and read by later callbacks, so nothing may use them before it runs.
 */
package com.fenlavik.cricketscores.ui.news.newslist.fragment;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.fenlavik.cricketscores.R;
import com.fenlavik.cricketscores.model.NewsListModel;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import adapter.NewsListAdapter;
import app.base.BaseFragment;
import callback.DispatchingCallback;
import app.matches.FragmentNewsListBinding;
import app.matches.FailureLayoutBinding;
import app.cricket.dispatch.ActionDispatcher;
import app.network.AppUtils;
import app.network.EndlessScrollListener;
import androidx.core.content.ContextCompat;
import app.loading.LoadingLayoutBinding;
import kotlin.LazyKt;
import viewmodel.NewsListViewModel;
import androidx.viewbinding.ViewBindings;
import work.ScrollToBottomRunnable;

public final class NewsListFragment extends BaseFragment {
    public static final int DEFAULT_INDEX = 0;

    /**
     * Null until onCreateView finishes building it; every later read checks for null and throws an
     * uninitialized-property exception rather than failing on a bare null.
     */
    public FragmentNewsListBinding binding;
    public NewsListAdapter newsListAdapter;
    public LinearLayoutManager linearLayoutManager;
    public EndlessScrollListener paginationScrollListener;
    /**
     * The view model is created on first access, under a lock, so every call to getViewModel
     * returns the same instance. NewsListViewModelLoader resolves it with this fragment as its owner.
     */
    public final Lazy viewModel = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new NewsListViewModelLoader(this, null, null));

    @Override
    public void setUpObservers() {
        // The observer is bound to the view lifecycle owner, not the fragment, so updates stop
        // when the view is destroyed and a recreated view gets a fresh registration.
        getViewModel().newsListLiveData.observe(getViewLifecycleOwner(), new DispatchingCallback(this));
    }

    @Override
    public void setUpViews() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle b) {
        // The container supplies layout parameters, but attachToRoot is false because the fragment
        // manager attaches the returned view itself.
        View view = getLayoutInflater().inflate(R.layout.fragment_news_list, group, false);
        // id always holds the id of the lookup in progress, so when a lookup returns null the
        // fallthrough below reports exactly that view; for example, a missing failureLayout leaves
        // id at R.id.failureLayout.
        int id = R.id.appIconImageView;
        AppCompatImageView appIconImageView = (AppCompatImageView) ViewBindings.findChildViewById(view,
                R.id.appIconImageView);
        if (appIconImageView != null) {
            id = R.id.failureLayout;
            View failureView = ViewBindings.findChildViewById(view, R.id.failureLayout);
            if (failureView != null) {
                // The included failure and loading layouts get their own child bindings, which are
                // then passed into the fragment binding.
                FailureLayoutBinding failureLayout = FailureLayoutBinding.bind(failureView);
                id = R.id.loadingLayout;
                View loadingView = ViewBindings.findChildViewById(view, R.id.loadingLayout);
                if (loadingView != null) {
                    LoadingLayoutBinding loadingLayout = LoadingLayoutBinding.bind(loadingView);
                    id = R.id.newsRecyclerView;
                    RecyclerView newsRecyclerView = (RecyclerView) ViewBindings.findChildViewById(view,
                            R.id.newsRecyclerView);
                    if (newsRecyclerView != null) {
                        id = R.id.swipeToRefreshLayout;
                        SwipeRefreshLayout swipeToRefreshLayout = (SwipeRefreshLayout) ViewBindings.findChildViewById(view,
                                R.id.swipeToRefreshLayout);
                        if (swipeToRefreshLayout != null) {
                            id = R.id.textViewTitle;
                            AppCompatTextView textViewTitle = (AppCompatTextView) ViewBindings.findChildViewById(view,
                                    R.id.textViewTitle);
                            if (textViewTitle != null) {
                                id = R.id.toolbar;
                                ConstraintLayout toolbar = (ConstraintLayout) ViewBindings.findChildViewById(view,
                                        R.id.toolbar);
                                if (toolbar != null) {
                                    // The cast requires the layout's top-level element to be a
                                    // ConstraintLayout.
                                    ConstraintLayout root = (ConstraintLayout) view;
                                    binding = new FragmentNewsListBinding(root, appIconImageView, failureLayout, loadingLayout,
                                            newsRecyclerView, swipeToRefreshLayout, textViewTitle, toolbar);
                                    Intrinsics.checkNotNullExpressionValue(root, "binding.root");
                                    return root;
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the seven lookups returned null; the resource name of that id
        // goes into the exception message.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onViewCreated(View view, Bundle b) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, b);

        // The click callback turns each tapped item into a Custom Tabs view intent built by hand
        // from the standard extras.
        newsListAdapter = new NewsListAdapter(new Function1() {

            @Override
            public final Object invoke(Object item) {
                NewsListModel.NewsListModelItem newsItem = (NewsListModel.NewsListModelItem) item;
                Intrinsics.checkNotNullParameter(newsItem, "newsListModelItem");
                Intent intent = new Intent("android.intent.action.VIEW");
                // A null session binder is stored only when no session extra exists yet, which
                // marks the intent as a Custom Tabs request without tying it to a session.
                if (!intent.hasExtra("android.support.customtabs.extra.SESSION")) {
                    Bundle sessionBundle = new Bundle();
                    sessionBundle.putBinder("android.support.customtabs.extra.SESSION", null);
                    intent.putExtras(sessionBundle);
                }
                intent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);
                intent.putExtras(new Bundle());
                intent.putExtra("androidx.browser.customtabs.extra.SHARE_STATE", 0);
                Context context = NewsListFragment.this.getContext();
                // A detached fragment has no context, so the tap is dropped and the callback just
                // returns Unit.
                if (context != null) {
                    Fragment fragment = NewsListFragment.this;
                    Uri uri = Uri.parse(newsItem.getUrl());
                    Object outcome;
                    // The catch stores the throwable as outcome, which is null on success, and the
                    // check below acts only on a non-null outcome.
                    try {
                        intent.setData(uri);
                        ContextCompat.startActivity(context, intent, null);
                        outcome = null;
                    } catch (Throwable throwable) {
                        outcome = throwable;
                    }

                    Throwable error = (Throwable) outcome;
                    if (error != null) {
                        error.printStackTrace();
                        String message;
                        // If no activity handles the Custom Tabs intent, AppUtils.openUri gets
                        // a second chance, and the toast appears only when that also fails. Every
                        // other error shows the toast directly.
                        if (error instanceof ActivityNotFoundException) {
                            Context fragmentContext = fragment.getContext();
                            Intrinsics.checkNotNullExpressionValue(uri, "url");
                            if (!AppUtils.openUri(fragmentContext, uri)) {
                                message = fragment.getString(R.string.something_went_wrong_message);
                                Intrinsics.checkNotNullExpressionValue(message, "getString(R.string.something_went_wrong_message)");
                                AppUtils.showToast(fragment, message, 0);
                            }
                        } else {
                            message = fragment.getString(R.string.something_went_wrong_message);
                            Intrinsics.checkNotNullExpressionValue(message, "getString(R.string.something_went_wrong_message)");
                            AppUtils.showToast(fragment, message, 0);
                        }
                    }
                }

                // Function1 must return an Object, so Unit.INSTANCE stands for "no value".
                return Unit.INSTANCE;
            }
        });
        // The manager is kept both in the field and in a local, so the scroll listener can be
        // built from it right away.
        LinearLayoutManager manager = linearLayoutManager = new LinearLayoutManager(getContext());

        paginationScrollListener = new EndlessScrollListener(manager) {
            @Override
            public int getVisibleThreshold() {
                // This threshold is handed to EndlessScrollListener through this override, and it
                // uses the value to decide when loadNextPage is called.
                return 10;
            }

            @Override
            public void loadNextPage(int page) {
                NewsListFragment fragment = NewsListFragment.this;
                FragmentNewsListBinding currentBinding = fragment.binding;
                if (currentBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((RecyclerView) currentBinding.newsRecyclerView).post(new ScrollToBottomRunnable(fragment));
                EndlessScrollListener listener = fragment.paginationScrollListener;
                if (listener == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("paginationScrollListener");
                    throw null;
                }
                // The listener is marked as loading before the view model is asked for the page,
                // so the flag is already set while that request is under way.
                listener.isLoading = true;
                fragment.getViewModel().loadPage(page);
            }

        };
        // onCreateView runs before onViewCreated and sets binding, so this throw path is hit only
        // if the view came from somewhere else.
        FragmentNewsListBinding currentBinding = binding;
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        RecyclerView recyclerView = (RecyclerView) currentBinding.newsRecyclerView;
        LinearLayoutManager layoutManager = linearLayoutManager;
        if (layoutManager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("linearLayoutManager");
            throw null;
        }
        // The layout manager, adapter and scroll listener are all attached to the same
        // RecyclerView, and the listener was built with this same manager.
        recyclerView.setLayoutManager(layoutManager);
        NewsListAdapter listAdapter = newsListAdapter;
        if (listAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("newsListAdapter");
            throw null;
        }
        recyclerView.setAdapter(listAdapter);
        EndlessScrollListener scrollListener = paginationScrollListener;
        if (scrollListener == null) {
            Intrinsics.throwUninitializedPropertyAccessException("paginationScrollListener");
            throw null;
        }
        recyclerView.addOnScrollListener(scrollListener);
        ((SwipeRefreshLayout) currentBinding.swipeToRefreshLayout).setOnRefreshListener(new ActionDispatcher(this));
    }

    /**
     * The first call creates the view model through the lazy; both observer setup and pagination
     * reach it through this method.
     */
    public final NewsListViewModel getViewModel() {
        return (NewsListViewModel) viewModel.getValue();
    }
}
