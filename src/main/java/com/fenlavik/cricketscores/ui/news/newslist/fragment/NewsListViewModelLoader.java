/*
 * A Function0 that asks Koin, on each invoke, for the NewsListViewModel held by owner. Since the
 * view model lives in the owner's store, every call returns that owner's single instance.
 */
package com.fenlavik.cricketscores.ui.news.newslist.fragment;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.androidx.viewmodel.ext.android.ViewModelStoreOwnerExtKt;

import org.koin.core.qualifier.Qualifier;

import viewmodel.NewsListViewModel;

/**
 * Factory for the fragment's lazy view model. It keeps only the owner, and the qualifier and
 * function arguments are ignored.
 */
public final class NewsListViewModelLoader extends Lambda implements Function0 {
    public final ViewModelStoreOwner owner;

    public NewsListViewModelLoader(ViewModelStoreOwner owner, Qualifier qualifier, Function0 function) {
        // Arity 0 matches Function0, which takes no arguments.
        super(0);
        this.owner = owner;
    }

    @Override
    public Object invoke() {
        return ViewModelStoreOwnerExtKt.getViewModel(owner, null, Reflection.getOrCreateKotlinClass(NewsListViewModel.class), null);
    }
}
