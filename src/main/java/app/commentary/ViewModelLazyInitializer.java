/*
 * Supplies the value for CommentaryFragment's lazy viewModel field; that lazy calls invoke once,
 * on first read, and keeps the result.
 */
package app.commentary;

import androidx.fragment.app.Fragment;

import app.matchdetails.MatchDetailsViewModel;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/**
 * Resolves the MatchDetailsViewModel for the given fragment. The qualifier and function arguments
 * are accepted but ignored.
 */
public final class ViewModelLazyInitializer extends Lambda implements Function0 {
    public final Fragment $this_viewModel;

    public ViewModelLazyInitializer(Fragment fragment, org.koin.core.qualifier.Qualifier qualifier, Function0 function0) {
        // Arity 0 matches Function0, whose invoke takes no arguments.
        super(0);
        this.$this_viewModel = fragment;
    }

    @Override
    public Object invoke() {
        // Koin's shared lookup scopes the view model to the fragment's activity, so fragments of
        // one activity get the same instance.
        return org.koin.androidx.viewmodel.ext.android.SharedViewModelExtKt.getSharedViewModel(this.$this_viewModel, null, Reflection.getOrCreateKotlinClass(MatchDetailsViewModel.class), null);
    }
}
