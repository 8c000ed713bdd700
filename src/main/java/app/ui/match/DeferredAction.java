/*
 * Packs one of five deferred tasks into a Runnable. Each constructor stores a fixed kind code and
 * two operands, and run switches on that code, casts the operands back to the types that
 * constructor took, and performs the matching task. The tasks are: handing a payload to a map
 * entry's key, filling the innings scorecard adapter from a response, opening a shared-preferences
 * file once, adding a non-null result to a registry's list, and forwarding a record's two fields
 * to a sender.
 */
package app.ui.match;

import android.content.Context;

import com.fenlavik.cricketscores.model.NetworkResponse;

import app.pager.ScorecardAdapter;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;
import java.util.Map;
import java.util.Objects;

// kind selects which task runs and what first and second hold.
public final class DeferredAction implements Runnable {
    /**
     * Set only by the constructor used, to a value from 0 to 4. Kind 4 has no case label of its
     * own and runs the default branch.
     */
    public final int kind;
    public final Object first;
    public final Object second;

    @Override
    public final void run() {
        switch (this.kind) {
            case 1: {
                Map.Entry entry = (Map.Entry) this.first;
                ka.a_2 eventPayload = (ka.a_2) this.second;
                ((ka.b_2) entry.getKey()).a(eventPayload);
                return;
            }

            case 0: {
                MatchDetailsFragment matchDetailsFragment = (MatchDetailsFragment) this.first;
                NetworkResponse response = (NetworkResponse) this.second;
                int n = MatchDetailsFragment.INITIAL_STATE;
                Intrinsics.checkNotNullParameter(matchDetailsFragment, "this$0");
                ScorecardAdapter scorecardAdapter = matchDetailsFragment.inningsScoresAdapter;
                // Intrinsics.throwUninitializedPropertyAccessException throws, so an adapter read
                // before it is assigned fails here instead of at setItems.
                if (scorecardAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("inningsScoresAdapter");
                    throw null;
                } else {
                    // The cast to Success is unchecked, so this task must only be built with a
                    // Success response; any other subtype throws ClassCastException when run.
                    scorecardAdapter.setItems((List) ((NetworkResponse.Success) response).getValue());
                    return;
                }
            }

            case 2: {
                ya.u_2 preferenceHolder = (ya.u_2) this.first;
                Context context = (Context) this.second;
                // Preferences are opened at most once. A holder whose a is already set, or a null
                // context, leaves a unchanged. Mode 0 is Context.MODE_PRIVATE.
                if (preferenceHolder.a == null && context != null) {
                    preferenceHolder.a = context.getSharedPreferences("FirebasePerfSharedPrefs", 0);
                }
                return;
            }

            case 3: {
                fb.a_2 traceRegistry = (fb.a_2) this.first;
                hb.e_2 perfEvent = (hb.e_2) this.second;
                ab.a_2 configKey = fb.a_2.g;
                ib.e_2 createMetric = traceRegistry.b(perfEvent);
                // A null result from b adds nothing to the list.
                if (createMetric != null) {
                    traceRegistry.a.add(createMetric);
                }
                return;
            }

            default: {
                gb.e_2 traceSender = (gb.e_2) this.first;
                gb.b_2 traceRecord = (gb.b_2) this.second;
                ab.a_2 configKey2 = gb.e_2.I;
                // A null sender fails here with NullPointerException, before e is called with the
                // record's a and b fields.
                Objects.requireNonNull(traceSender);
                traceSender.e(traceRecord.a, traceRecord.b);
                return;
            }
        }
    }

    public DeferredAction(fb.a_2 traceRegistry, hb.e_2 perfEvent) {
        this.kind = 3;
        this.first = traceRegistry;
        this.second = perfEvent;
    }

    public DeferredAction(gb.e_2 traceSender, gb.b_2 record) {
        this.kind = 4;
        this.first = traceSender;
        this.second = record;
    }

    public DeferredAction(Map.Entry entry, ka.a_2 eventPayload) {
        this.kind = 1;
        this.first = entry;
        this.second = eventPayload;
    }

    public DeferredAction(MatchDetailsFragment matchDetailsFragment, NetworkResponse response) {
        this.kind = 0;
        this.first = matchDetailsFragment;
        this.second = response;
    }

    public DeferredAction(ya.u_2 preferenceHolder, Context context) {
        this.kind = 2;
        this.first = preferenceHolder;
        this.second = context;
    }
}
