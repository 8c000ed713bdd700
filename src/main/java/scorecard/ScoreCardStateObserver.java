/*
 * Turns score-card load results into screen state, or replaces the bowler list, depending on kind.
 * With kind 0 it reads a NetworkResponse and switches between the loading layout, the content
 * container and the failure layout: Loading shows the loader and empties both lists, the three
 * error types show the failure view, and Success shows the content, refreshes the header through
 * the fragment's updateInningScoreboard and falls back to the failure view when neither scoreboard
 * has rows. Any other kind copies an incoming bowler list into the bowler adapter.
 */
package scorecard;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.Observer;

import com.fenlavik.cricketscores.model.MatchScoreCardModel;
import com.fenlavik.cricketscores.model.NetworkResponse;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Collection;

import app.loading.LoadingLayoutBinding;

import app.matches.FailureLayoutBinding;
import app.matches.FragmentScoreCardBinding;

import app.pager.ScorecardAdapter;
import app.scorecard.ui.ScoreAdapter;

public final class ScoreCardStateObserver implements Observer {
	public final int kind;
	public final ScoreCardFragment fragment;

	public ScoreCardStateObserver(ScoreCardFragment fragment, int kind) {
		this.kind = kind;
		this.fragment = fragment;
	}

	@Override
	public final void onChanged(Object data) {
		switch (kind) {
			case 0: {
				ScoreCardFragment fragment = this.fragment;
				NetworkResponse response = (NetworkResponse) data;
				Intrinsics.checkNotNullParameter(fragment, "this$0");
				// Loading: loader visible (0), container and failure gone (8), and both adapters
				// emptied, so rows from an earlier result are not left on screen while the new one
				// loads.
				if (response instanceof NetworkResponse.Loading) {
					FragmentScoreCardBinding binding = fragment.binding;
					if (binding == null) {
						Intrinsics.throwUninitializedPropertyAccessException("binding");
						throw null;
					}
					View loadingLayoutRoot = (ConstraintLayout) ((LoadingLayoutBinding) binding.loadingLayout).root;
					Intrinsics.checkNotNullExpressionValue(loadingLayoutRoot, "binding.loadingLayout.root");
					loadingLayoutRoot.setVisibility(0);
					FragmentScoreCardBinding binding1 = fragment.binding;
					if (binding1 == null) {
						Intrinsics.throwUninitializedPropertyAccessException("binding");
						throw null;
					}
					View containerView = (ConstraintLayout) binding1.containerLayout;
					Intrinsics.checkNotNullExpressionValue(containerView, "binding.containerLayout");
					containerView.setVisibility(8);
					FragmentScoreCardBinding binding2 = fragment.binding;
					if (binding2 == null) {
						Intrinsics.throwUninitializedPropertyAccessException("binding");
						throw null;
					}
					View failureView = ((FailureLayoutBinding) binding2.failureLayout).getRoot();
					Intrinsics.checkNotNullExpressionValue(failureView, "binding.failureLayout.root");
					failureView.setVisibility(8);
					ScoreAdapter batsmenAdapter = fragment.batsmenAdapter;
					if (batsmenAdapter == null) {
						Intrinsics.throwUninitializedPropertyAccessException("batsmenAdapter");
						throw null;
					}
					// The batsmen items are cleared in place and the adapter fully refreshed; the
					// bowler adapter's items are cast to ArrayList for the same clear.
					batsmenAdapter.items.clear();
					batsmenAdapter.notifyDataSetChanged();
					ScorecardAdapter bowlerAdapter = fragment.bowlerAdapter;
					if (bowlerAdapter == null) {
						Intrinsics.throwUninitializedPropertyAccessException("bowlerAdapter");
						throw null;
					}
					((ArrayList) bowlerAdapter.items).clear();
					bowlerAdapter.notifyDataSetChanged();
				} else {
					boolean isSuccess = response instanceof NetworkResponse.Success;
					boolean trueValue = true;
					if (!isSuccess) {
						// The condition is true for NetworkError or ConnectionError, and otherwise
						// only for GenericError; any other response that is neither Loading nor
						// Success changes nothing.
						if (!(response instanceof NetworkResponse.NetworkError || response instanceof NetworkResponse.ConnectionError)
							? response instanceof NetworkResponse.GenericError : trueValue) {
							FragmentScoreCardBinding binding = fragment.binding;
							if (binding == null) {
								Intrinsics.throwUninitializedPropertyAccessException("binding");
								throw null;
							}
							View loadingLayoutRoot = (ConstraintLayout) ((LoadingLayoutBinding) binding.loadingLayout).root;
							Intrinsics.checkNotNullExpressionValue(loadingLayoutRoot, "binding.loadingLayout.root");
							loadingLayoutRoot.setVisibility(8);
							FragmentScoreCardBinding binding1 = fragment.binding;
							if (binding1 == null) {
								Intrinsics.throwUninitializedPropertyAccessException("binding");
								throw null;
							}
							View containerView = (ConstraintLayout) binding1.containerLayout;
							Intrinsics.checkNotNullExpressionValue(containerView, "binding.containerLayout");
							containerView.setVisibility(8);
							FragmentScoreCardBinding binding2 = fragment.binding;
							if (binding2 == null) {
								Intrinsics.throwUninitializedPropertyAccessException("binding");
								throw null;
							}
							View failureView = ((FailureLayoutBinding) binding2.failureLayout).getRoot();
							Intrinsics.checkNotNullExpressionValue(failureView, "binding.failureLayout.root");
							failureView.setVisibility(0);
						}
					} else {
						// Success: content visible, loader and failure hidden, then the header is
						// refreshed from the result's innings scoreboard.
						FragmentScoreCardBinding binding = fragment.binding;
						if (binding == null) {
							Intrinsics.throwUninitializedPropertyAccessException("binding");
							throw null;
						}
						View loadingLayoutRoot = (ConstraintLayout) ((LoadingLayoutBinding) binding.loadingLayout).root;
						Intrinsics.checkNotNullExpressionValue(loadingLayoutRoot, "binding.loadingLayout.root");
						loadingLayoutRoot.setVisibility(8);
						FragmentScoreCardBinding binding1 = fragment.binding;
						if (binding1 == null) {
							Intrinsics.throwUninitializedPropertyAccessException("binding");
							throw null;
						}
						View containerView = (ConstraintLayout) binding1.containerLayout;
						Intrinsics.checkNotNullExpressionValue(containerView, "binding.containerLayout");
						containerView.setVisibility(0);
						FragmentScoreCardBinding binding2 = fragment.binding;
						if (binding2 == null) {
							Intrinsics.throwUninitializedPropertyAccessException("binding");
							throw null;
						}
						View failureView = ((FailureLayoutBinding) binding2.failureLayout).getRoot();
						Intrinsics.checkNotNullExpressionValue(failureView, "binding.failureLayout.root");
						failureView.setVisibility(8);
						MatchScoreCardModel scoreCardModel =
							(MatchScoreCardModel) ((NetworkResponse.Success) response).getValue();
						// The result's batsmen and bowler rows are not put into the adapters here;
						// those adapters are filled by their own batsmenScoreboard and
						// bowlersScoreboard streams.
						fragment.updateInningScoreboard(scoreCardModel.getInningScoreboard());
						Collection batsmenScoreboard = scoreCardModel.getBatsmenScoreboard();
						// The flag expression gives 1 when the batsmen list is null or empty.
						// Example: an empty batsmen list with three bowler rows keeps the content
						// visible, while both empty or null switches to the failure view.
						if ((batsmenScoreboard != null && !batsmenScoreboard.isEmpty() ? 0 : 1)
							!= 0) {
							Collection bowlersScoreboard = scoreCardModel.getBowlersScoreboard();
							// Nothing to show when both scoreboards are empty
							if (bowlersScoreboard != null && !bowlersScoreboard.isEmpty()
								? false : trueValue) {
								FragmentScoreCardBinding binding3 = fragment.binding;
								if (binding3 == null) {
									Intrinsics.throwUninitializedPropertyAccessException("binding");
									throw null;
								}
								View failureView1 = ((FailureLayoutBinding) binding3.failureLayout).getRoot();
								Intrinsics.checkNotNullExpressionValue(failureView1, "binding.failureLayout.root");
								failureView1.setVisibility(0);
								FragmentScoreCardBinding binding4 = fragment.binding;
								if (binding4 == null) {
									Intrinsics.throwUninitializedPropertyAccessException("binding");
									throw null;
								}
								View containerView1 = (ConstraintLayout) binding4.containerLayout;
								Intrinsics.checkNotNullExpressionValue(containerView1, "binding.containerLayout");
								containerView1.setVisibility(8);
							}
						}
					}
				}
				return;
			}
			default: {
				ScoreCardFragment fragment = this.fragment;
				// Any other kind: the bowler rows are replaced wholesale, cleared first so a
				// shorter list leaves no stale rows, then the adapter is fully refreshed.
				ArrayList bowlerList = (ArrayList) data;
				Intrinsics.checkNotNullParameter(fragment, "this$0");
				ScorecardAdapter bowlerAdapter = fragment.bowlerAdapter;
				if (bowlerAdapter == null) {
					Intrinsics.throwUninitializedPropertyAccessException("bowlerAdapter");
					throw null;
				}
				Intrinsics.checkNotNullExpressionValue(bowlerList, "bowlerList");
				((ArrayList) bowlerAdapter.items).clear();
				((ArrayList) bowlerAdapter.items).addAll(bowlerList);
				bowlerAdapter.notifyDataSetChanged();
				return;
			}
		}
	}
}
