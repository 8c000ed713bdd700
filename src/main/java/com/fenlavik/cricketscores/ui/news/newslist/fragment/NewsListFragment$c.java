package com.fenlavik.cricketscores.ui.news.newslist.fragment;

import androidx.lifecycle.e0_2;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import di.KoinResolver;

import http2codes.Qualifier;

import viewmodel.NewsListViewModel;

/**
 * Factory for the fragment's lazy view model. It keeps only the owner, and the qualifier and
 * function arguments are ignored.
 */
public final class NewsListFragment$c extends Lambda implements Function0 {
    public final e0_2 owner;

    public NewsListFragment$c(e0_2 owner, Qualifier qualifier, Function0 function) {
        super(0);
        this.owner = owner;
    }

    @Override
    public Object invoke() {
        return KoinResolver.getViewModel(owner, null, Reflection.a(NewsListViewModel.class), null);
    }
}
