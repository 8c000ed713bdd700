/*
 * Supplies the PointsViewModel for GroupedPointsTableFragment's lazy field. invoke asks Koin's
 * getViewModel for an instance tied to the stored owner, passing null for the qualifier and the
 * parameters. super(0) marks it as a lambda that takes no arguments.
 */
package pointstable;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;

import org.koin.androidx.viewmodel.ext.android.ViewModelStoreOwnerExtKt;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.qualifier.Qualifier;

import viewmodel.PointsViewModel;

public final class GroupedPointsViewModelInit extends Lambda implements Function0 {
	public final ViewModelStoreOwner storeOwner;

	@Override
	public Object invoke() {
		return ViewModelStoreOwnerExtKt.getViewModel(storeOwner, null, Reflection.getOrCreateKotlinClass(PointsViewModel.class), null);
	}

	public GroupedPointsViewModelInit(ViewModelStoreOwner store, Qualifier qualifier, Function0 parameters) {
		super(0);
		storeOwner = store;
	}
}
