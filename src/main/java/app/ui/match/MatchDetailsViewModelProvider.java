/*
 * Creates MatchDetailsFragment's view model on demand: the fragment's Lazy calls invoke, which
 * asks Koin for a MatchDetailsViewModel shared through the owner's host activity.
 */
package app.ui.match;

import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.functions.Function0;
import org.koin.androidx.viewmodel.ext.android.SharedViewModelExtKt;

import app.matchdetails.MatchDetailsViewModel;

public final class MatchDetailsViewModelProvider extends Lambda implements Function0 {
    public final Fragment owner;

    @Override
    public Object invoke() {
        return SharedViewModelExtKt.getSharedViewModel(owner, null, Reflection.getOrCreateKotlinClass(MatchDetailsViewModel.class), null);
    }

    public MatchDetailsViewModelProvider(Fragment owner, org.koin.core.qualifier.Qualifier qualifier, Function0 parameters) {
        // An arity of zero matches Function0's invoke.
        super(0);
        this.owner = owner;
    }
}
