/*
 * Kotlin one-argument lambda applied to an Intent: it stores the match ID of the held fragment's
 * view model as the "MATCH_ID" extra and returns Unit, reading the view model only when invoked.
 */
package app.livematch;

import android.content.Intent;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class MatchIntentInitializer extends Lambda implements Function1 {

    public final LiveMatchFragment fragment;

    public MatchIntentInitializer(LiveMatchFragment fragment) {
        // Arity 1, matching Function1.
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object obj) {
        Intent launchActivity = (Intent) obj;
        Intrinsics.checkNotNullParameter(launchActivity, "$this$launchActivity");
        LiveMatchFragment fragment = this.fragment;
        int initialIndex = LiveMatchFragment.INITIAL_INDEX;
        launchActivity.putExtra("MATCH_ID", fragment.getViewModel().matchId);
        return Unit.INSTANCE;
    }
}
