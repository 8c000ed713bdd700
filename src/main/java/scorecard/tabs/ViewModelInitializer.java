/*
 * Produces, on demand, the MatchDetailsViewModel for a fragment by asking Koin for the instance
 * shared through the fragment's activity, so every fragment of that activity gets the same view
 * model.
 */
package scorecard.tabs;

import androidx.fragment.app.Fragment;

import app.matchdetails.MatchDetailsViewModel;

import org.koin.core.qualifier.Qualifier;

import org.koin.androidx.viewmodel.ext.android.SharedViewModelExtKt;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class ViewModelInitializer extends Lambda implements Function0 {
    public final Fragment fragment;

    @Override
    public Object invoke() {
        return SharedViewModelExtKt.getSharedViewModel(fragment,
 null, Reflection.getOrCreateKotlinClass(MatchDetailsViewModel.class), null);
    }

    public ViewModelInitializer(Fragment fragment, Qualifier qualifier, Function0 parameters) {
        // super(0) gives this lambda an arity of zero, matching Function0.
        super(0);
        this.fragment = fragment;
    }
}
