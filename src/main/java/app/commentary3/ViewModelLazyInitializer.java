package app.commentary3;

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

    public ViewModelLazyInitializer(Fragment fragment, cg.a_2 qualifier, Function0 function0) {
        super(0);
        this.$this_viewModel = fragment;
    }

    @Override
    public Object invoke() {
        return rf.a_2.a(this.$this_viewModel, null, Reflection.a(MatchDetailsViewModel.class), null);
    }
}
