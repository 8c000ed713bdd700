package scorecard2;

import androidx.lifecycle.e0_2;

import http2codes.Qualifier;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import rf.b_2;

import scorecard.ScoreCardViewModel;

/**
 * Supplies the ScoreCardViewModel for the owner fragment when the fragment's lazy is first read.
 */
public final class ViewModelInitializer extends Lambda implements Function0 {
	public final e0_2 owner;

	public ViewModelInitializer(e0_2 owner, Qualifier qualifier,
		Function0 parameters) {
		super(0);
		this.owner = owner;
	}

	@Override
	public Object invoke() {
		return b_2.a(this.owner, null,
			Reflection.a(ScoreCardViewModel.class), null);
	}
}
