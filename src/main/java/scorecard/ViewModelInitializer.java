/*
 * Each invoke call asks Koin's getViewModel for a ScoreCardViewModel scoped to the stored owner,
 * so the owner's ViewModelStore decides whether an existing instance is returned.
 */
package scorecard;

import androidx.lifecycle.ViewModelStoreOwner;

import org.koin.core.qualifier.Qualifier;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.androidx.viewmodel.ext.android.ViewModelStoreOwnerExtKt;

/**
 * Supplies the ScoreCardViewModel for the owner fragment when the fragment's lazy is first read.
 */
public final class ViewModelInitializer extends Lambda implements Function0 {
	public final ViewModelStoreOwner owner;

	/**
	 * The qualifier and parameters arguments are neither stored nor used.
	 */
	public ViewModelInitializer(ViewModelStoreOwner owner, Qualifier qualifier,
		Function0 parameters) {
		super(0);
		this.owner = owner;
	}

	@Override
	public Object invoke() {
		// Passes null for both qualifier and parameters, so resolution depends only on owner and
		// class.
		return ViewModelStoreOwnerExtKt.getViewModel(this.owner, null,
			Reflection.getOrCreateKotlinClass(ScoreCardViewModel.class), null);
	}
}
