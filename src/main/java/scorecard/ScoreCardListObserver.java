/*
 * Routes list data or a socket message into the fragment, chosen by kind: 0 hands a batsmen list
 * to the batsmen adapter, and any other kind passes a score-card message's innings scoreboard to
 * updateInningScoreboard.
 */
package scorecard;

import androidx.lifecycle.Observer;

import com.fenlavik.cricketscores.network.ws.model.MatchScoreCardMessage;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

import app.scorecard.ui.ScoreAdapter;

public final class ScoreCardListObserver implements Observer {
	public final int kind;
	public final ScoreCardFragment fragment;

	public ScoreCardListObserver(ScoreCardFragment fragment, int kind) {
		this.kind = kind;
		this.fragment = fragment;
	}

	@Override
	public final void onChanged(Object data) {
		// Kind is fixed at construction; setUpObservers uses 0 and 1.
		switch (kind) {
			case 0: {
				ScoreCardFragment fragment = this.fragment;
				ArrayList batsmenList = (ArrayList) data;
				Intrinsics.checkNotNullParameter(fragment, "this$0");
				ScoreAdapter batsmenAdapter = fragment.batsmenAdapter;
				if (batsmenAdapter == null) {
					Intrinsics.throwUninitializedPropertyAccessException("batsmenAdapter");
					throw null;
				}
				Intrinsics.checkNotNullExpressionValue(batsmenList, "batsmenList");
				batsmenAdapter.setItems(batsmenList);
				return;
			}
			default: {
				ScoreCardFragment fragment = this.fragment;
				MatchScoreCardMessage message = (MatchScoreCardMessage) data;
				Intrinsics.checkNotNullParameter(fragment, "this$0");
				// A null message is skipped, so the header keeps its last values.
				if (message != null) {
					fragment.updateInningScoreboard(message.getInningScoreboard());
				}
				return;
			}
		}
	}
}
