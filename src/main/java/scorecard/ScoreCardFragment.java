/*
 * Shows one innings of a match: a header card with the batting team's name, runs and wickets,
 * overs, flag, colour gradient and live badge, above a batsmen list and a bowlers list.
 * onCreateView builds the binding by hand. onViewCreated attaches both adapters, copies the
 * innings id and match details from the arguments into the shared view model, starts the
 * score-card load and, for a live match, connects the web socket. setUpObservers links four
 * view-model LiveData streams to the two observer classes, which write back into this fragment's
 * binding and adapters and fill the header through updateInningScoreboard.
 */
package scorecard;

import kotlin.LazyKt;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import app.base.BaseFragment;
import app.pager.ScorecardAdapter;
import app.scorecard.ui.ScoreAdapter;
import app.util.ImageLoader;
import androidx.lifecycle.ViewModelKt;
import app.websocket.WebSocketHandler;

import com.fenlavik.cricketscores.model.MatchDetailsModel;
import com.fenlavik.cricketscores.model.MatchScoreCardModel;
import com.fenlavik.cricketscores.model.MatchStatus;
import com.google.android.material.card.MaterialCardView;

import kotlin.jvm.internal.Intrinsics;

import app.loading.LoadingLayoutBinding;

import androidx.viewbinding.ViewBindings;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

import app.matches.FailureLayoutBinding;
import app.matches.FragmentScoreCardBinding;

public final class ScoreCardFragment extends BaseFragment {
	public static final int UNSET_INDEX = 0;
	/**
	 * Set only in onCreateView; every later read checks it and throws
	 * UninitializedPropertyAccessException if the view has not been built yet.
	 */
	public FragmentScoreCardBinding binding;
	/**
	 * Created in onViewCreated and read by both observer classes, so it must be assigned before
	 * any LiveData value reaches them, or they throw UninitializedPropertyAccessException.
	 */
	public ScoreAdapter batsmenAdapter;
	/**
	 * Same rule as batsmenAdapter: assigned in onViewCreated, read by the state observer for
	 * clearing and replacing bowler rows.
	 */
	public ScorecardAdapter bowlerAdapter;
	public final Lazy viewModelLazy;

	public ScoreCardFragment() {
		// Kotlin lazy in SYNCHRONIZED mode: the view model is created on the first getViewModel
		// call and that one instance is returned afterwards, even if threads race on the first
		// call.
		this.viewModelLazy = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED,
			new ViewModelInitializer(this, null, null));
	}

	@Override
	public void setUpViews() {}

	@Override
	public void setUpObservers() {
		// All four streams are bound to the view's lifecycle, so they stop with the view:
		// scoreCard drives loading, failure and content state, batsmenScoreboard fills the batsmen
		// adapter, bowlersScoreboard replaces the bowler rows (state observer kind 1), and
		// scoreCardUpdate feeds socket messages into updateInningScoreboard (list observer kind
		// 1).
		this.getViewModel().scoreCard.observe(this.getViewLifecycleOwner(), new ScoreCardStateObserver(this, 0));
		this.getViewModel().batsmenScoreboard.observe(this.getViewLifecycleOwner(),
			new ScoreCardListObserver(this, 0));
		this.getViewModel().bowlersScoreboard.observe(this.getViewLifecycleOwner(),
			new ScoreCardStateObserver(this, 1));
		this.getViewModel().scoreCardUpdate.observe(this.getViewLifecycleOwner(),
			new ScoreCardListObserver(this, 1));
	}

	/**
	 * Fills the header from one innings scoreboard, but only when its inning id equals the view
	 * model's inningId; on a different innings, or when match details are absent, no view is
	 * touched.
	 */
	public final void updateInningScoreboard(MatchScoreCardModel.InningScoreboard scoreboard) {
		ScoreCardViewModel viewModel = this.getViewModel();
		Intrinsics.checkNotNullParameter(scoreboard, "inningScoreboard");
		String inningId = scoreboard.getInningId();
		String teamId = scoreboard.getTeamId();
		// The scoreboard names the batting team only by id: if it equals team A's id the header
		// shows team A, any other id shows team B. Example: team A id "t1" with scoreboard teamId
		// "t2" selects team B.
		boolean isCurrentInning = Intrinsics.areEqual(inningId, viewModel.inningId);
		MatchDetailsModel.Team teamA;
		if (isCurrentInning) {
			MatchDetailsModel matchDetails = viewModel.matchDetails;
			MatchDetailsModel.Team matchTeamA;
			String id;
			if (matchDetails != null && (matchTeamA = matchDetails.getTeamA()) != null) {
				id = matchTeamA.getId();
			} else {
				id = null;
			}
			if (Intrinsics.areEqual(id, teamId)) {
				MatchDetailsModel matchDetailsForTeam = viewModel.matchDetails;
				if (matchDetailsForTeam != null) {
					teamA = matchDetailsForTeam.getTeamA();
				} else {
					teamA = null;
				}
			} else {
				MatchDetailsModel matchDetailsForTeam = viewModel.matchDetails;
				if (matchDetailsForTeam != null) {
					teamA = matchDetailsForTeam.getTeamB();
				} else {
					teamA = null;
				}
			}
		} else {
			teamA = null;
		}

		if (teamA != null) {
			FragmentScoreCardBinding binding = this.binding;
			if (binding == null) {
				Intrinsics.throwUninitializedPropertyAccessException("binding");
				throw null;
			}

			// The overs text comes from the ball count through ImageLoader.formatOvers placed into
			// text_with_overs_text; the score line below puts runs and wickets into
			// text_with_divider.
			String title = getString(com.fenlavik.cricketscores.R.string.text_with_overs_text,
				ImageLoader.formatOvers(scoreboard.getBalls()));

			int length = teamA.getName().length();
			int one = 1;
			int zero = 0;
			// Visibility 8 is View.GONE and 0 is View.VISIBLE: an empty team name hides the whole
			// header card, any other name shows it.
			if ((length > 0 ? 1 : 0) == 0) {
				MaterialCardView cardView = (MaterialCardView) binding.currentTeamDetailsCard;
				Intrinsics.checkNotNullExpressionValue(cardView, "currentTeamDetailsCard");
				cardView.setVisibility(8);
			} else {
				MaterialCardView cardView = (MaterialCardView) binding.currentTeamDetailsCard;
				Intrinsics.checkNotNullExpressionValue(cardView, "currentTeamDetailsCard");
				cardView.setVisibility(0);
			}
			((AppCompatTextView) binding.currentTeamTextView).setText(teamA.getName());
			((AppCompatTextView) binding.currentTeamScoresTextView)
				.setText(getString(com.fenlavik.cricketscores.R.string.text_with_divider,
					String.valueOf(scoreboard.getRuns()), String.valueOf(scoreboard.getWickets())));
			((AppCompatTextView) binding.currentTeamOversTextView).setText(title);
			AppCompatImageView teamFlagImageView = (AppCompatImageView) binding.teamFlagImageView;
			Intrinsics.checkNotNullExpressionValue(teamFlagImageView, "teamFlagImageView");
			ImageLoader.loadImage(teamFlagImageView, teamA.getImage());

			Context context = getContext();

			// Both gradient colours are the team colour; with no attached context the drawable is
			// null, and setBackground(null) then removes any earlier background.
			GradientDrawable drawable = context == null ? null :
				ImageLoader.createGradient(context, teamA.getColor(),
					teamA.getColor());
			// The team gradient goes on the team header, as on the sibling screens, not on the whole content area.
			ConstraintLayout layout = (ConstraintLayout) binding.teamDetailsContainer;
			layout.setBackground(drawable);
			AppCompatImageView liveBadgeImageView = (AppCompatImageView) binding.liveBadgeImageView;
			Intrinsics.checkNotNullExpressionValue(liveBadgeImageView, "liveBadgeImageView");
			MatchDetailsModel matchDetails = getViewModel().matchDetails;

			MatchStatus status = null;

			// In the visibility expression below, LIVE maps to 1 and then to 0 (VISIBLE); any
			// other status, including null when match details are absent, maps to 0 and then to 8
			// (GONE).
			status = matchDetails != null ? matchDetails.getMatchStatus() : status;

			// The live badge is only shown while the match is live
			liveBadgeImageView.setVisibility(
				(status != MatchStatus.LIVE ? 0 : one) == 0 ? 8 : zero);
		}
	}

	/**
	 * Inflates fragment_score_card without attaching it and looks up each required child by id in
	 * a fixed order. Before each lookup missingId is set to the id about to be searched, so when a
	 * lookup returns null the nested ifs fall through and the exception names exactly that id.
	 */
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
		Bundle savedInstanceState) {
		Intrinsics.checkNotNullParameter(inflater, "inflater");
		// Uses the fragment's own layout inflater; the inflater parameter is only null-checked.
		View view = this.getLayoutInflater()
			.inflate(com.fenlavik.cricketscores.R.layout.fragment_score_card, container, false);

		int missingId = com.fenlavik.cricketscores.R.id.batsmenRecyclerView;
		RecyclerView batsmenRecyclerView = (RecyclerView) ViewBindings.findChildViewById(view,
			com.fenlavik.cricketscores.R.id.batsmenRecyclerView);
		if (batsmenRecyclerView != null) {
			missingId = com.fenlavik.cricketscores.R.id.batsmenScorecardCard;
			MaterialCardView batsmenScorecardCard = (MaterialCardView) ViewBindings.findChildViewById(view,
				com.fenlavik.cricketscores.R.id.batsmenScorecardCard);
			if (batsmenScorecardCard != null) {
				missingId = com.fenlavik.cricketscores.R.id.bowlersRecyclerView;
				RecyclerView bowlersRecyclerView = (RecyclerView) ViewBindings.findChildViewById(view,
					com.fenlavik.cricketscores.R.id.bowlersRecyclerView);
				if (bowlersRecyclerView != null) {
					missingId = com.fenlavik.cricketscores.R.id.containerLayout;
					ConstraintLayout containerLayout = (ConstraintLayout) ViewBindings.findChildViewById(view,
						com.fenlavik.cricketscores.R.id.containerLayout);
					if (containerLayout != null) {
						missingId = com.fenlavik.cricketscores.R.id.currentTeamDetailsCard;
						MaterialCardView currentTeamDetailsCard = (MaterialCardView) ViewBindings.findChildViewById(view,
							com.fenlavik.cricketscores.R.id.currentTeamDetailsCard);
						if (currentTeamDetailsCard != null) {
							missingId = com.fenlavik.cricketscores.R.id.currentTeamOversTextView;
							AppCompatTextView currentTeamOversTextView = (AppCompatTextView) ViewBindings.findChildViewById(view,
								com.fenlavik.cricketscores.R.id.currentTeamOversTextView);
							if (currentTeamOversTextView != null) {
								missingId = com.fenlavik.cricketscores.R.id.currentTeamScoresTextView;
								AppCompatTextView currentTeamScoresTextView = (AppCompatTextView) ViewBindings.findChildViewById(view,
									com.fenlavik.cricketscores.R.id.currentTeamScoresTextView);
								if (currentTeamScoresTextView != null) {
									missingId = com.fenlavik.cricketscores.R.id.currentTeamTextView;
									AppCompatTextView currentTeamTextView = (AppCompatTextView) ViewBindings.findChildViewById(view,
										com.fenlavik.cricketscores.R.id.currentTeamTextView);
									if (currentTeamTextView != null) {
										missingId = com.fenlavik.cricketscores.R.id.failureLayout;
										View failureLayout = ViewBindings.findChildViewById(view,
											com.fenlavik.cricketscores.R.id.failureLayout);
										if (failureLayout != null) {
											// The failure and loading children are wrapped in
											// their own binding objects once found, so the
											// observers reach their roots through those bindings.
											FailureLayoutBinding failureBinding = FailureLayoutBinding.bind(failureLayout);
											missingId = com.fenlavik.cricketscores.R.id.leftGripImageView;
											AppCompatImageView leftGripImageView = (AppCompatImageView) ViewBindings.findChildViewById(view,
												com.fenlavik.cricketscores.R.id.leftGripImageView);
											if (leftGripImageView != null) {
												missingId = com.fenlavik.cricketscores.R.id.liveBadgeImageView;
												AppCompatImageView liveBadgeImageView = (AppCompatImageView) ViewBindings.findChildViewById(view,
													com.fenlavik.cricketscores.R.id.liveBadgeImageView);
												if (liveBadgeImageView != null) {
													missingId = com.fenlavik.cricketscores.R.id.loadingLayout;
													View loadingLayout = ViewBindings.findChildViewById(view,
														com.fenlavik.cricketscores.R.id.loadingLayout);
													if (loadingLayout != null) {
														LoadingLayoutBinding loadingBinding = LoadingLayoutBinding.bind(loadingLayout);
														missingId = com.fenlavik.cricketscores.R.id.playersDetailsScrollView;
														NestedScrollView playersDetailsScrollView = (NestedScrollView) ViewBindings.findChildViewById(view,
															com.fenlavik.cricketscores.R.id.playersDetailsScrollView);
														if (playersDetailsScrollView != null) {
															missingId = com.fenlavik.cricketscores.R.id.rightGripImageView;
															AppCompatImageView rightGripImageView = (AppCompatImageView) ViewBindings.findChildViewById(view,
																com.fenlavik.cricketscores.R.id.rightGripImageView);
															if (rightGripImageView != null) {
																missingId = com.fenlavik.cricketscores.R.id.scoresFlow;
																Flow scoresFlow = (Flow) ViewBindings.findChildViewById(view,
																	com.fenlavik.cricketscores.R.id.scoresFlow);
																if (scoresFlow != null) {
																	missingId = com.fenlavik.cricketscores.R.id.teamDetailsContainer;
																	ConstraintLayout teamDetailsContainer = (ConstraintLayout) ViewBindings.findChildViewById(view,
																		com.fenlavik.cricketscores.R.id.teamDetailsContainer);
																	if (teamDetailsContainer != null) {
																		missingId = com.fenlavik.cricketscores.R.id.teamFlagImageView;
																		AppCompatImageView teamFlagImageView = (AppCompatImageView) ViewBindings.findChildViewById(view,
																			com.fenlavik.cricketscores.R.id.teamFlagImageView);
																		if (teamFlagImageView != null) {
																			// Every lookup succeeded: the inflated root must be
																			// a ConstraintLayout, and the binding is stored
																			// before the root is returned so onViewCreated and
																			// the observers can use it.
																			ConstraintLayout root = (ConstraintLayout) view;
																			binding = new FragmentScoreCardBinding(root, batsmenRecyclerView,
																				batsmenScorecardCard, bowlersRecyclerView, containerLayout,
																				currentTeamDetailsCard, currentTeamOversTextView,
																				currentTeamScoresTextView, currentTeamTextView, failureBinding,
																				leftGripImageView, liveBadgeImageView, loadingBinding,
																				playersDetailsScrollView, rightGripImageView, scoresFlow,
																				teamDetailsContainer, teamFlagImageView);
																			Intrinsics.checkNotNullExpressionValue(root, "binding.root");
																			return root;
																		}
																	}
																}
															}
														}
													}
												}
											}
										}
									}
								}
							}
						}
					}
				}
			}
		}
		// Reached only after a failed lookup; the message carries the resource name of missingId,
		// the first id that was not found.
		String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
		throw new NullPointerException(message);
	}

	/**
	 * Runs after onCreateView, so binding is already set when it is read here.
	 */
	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		Intrinsics.checkNotNullParameter(view, "view");
		super.onViewCreated(view, savedInstanceState);
		// The adapters are built with arguments 0 and 2 and attached before the view model is
		// filled and loading starts, so LiveData values arriving later find them set.
		this.batsmenAdapter = new ScoreAdapter(0);
		this.bowlerAdapter = new ScorecardAdapter(2);
		FragmentScoreCardBinding binding = this.binding;
		if (binding == null) {
			Intrinsics.throwUninitializedPropertyAccessException("binding");
			throw null;
		} else {
			RecyclerView recyclerA = (RecyclerView) binding.batsmenRecyclerView;
			ScoreAdapter batsmenAdapter = this.batsmenAdapter;
			if (batsmenAdapter == null) {
				Intrinsics.throwUninitializedPropertyAccessException("batsmenAdapter");
				throw null;
			} else {
				recyclerA.setAdapter(batsmenAdapter);
				RecyclerView recyclerB = (RecyclerView) binding.bowlersRecyclerView;
				ScorecardAdapter bowlerAdapter = this.bowlerAdapter;
				if (bowlerAdapter == null) {
					Intrinsics.throwUninitializedPropertyAccessException("bowlerAdapter");
					throw null;
				} else {
					recyclerB.setAdapter(bowlerAdapter);
					ScoreCardViewModel viewModel = this.getViewModel();
					// Missing arguments leave inningId and matchDetails null; a null inningId then
					// matches only a scoreboard whose inning id is also null in
					// updateInningScoreboard.
					Bundle arguments = getArguments();
					if (arguments == null) {
						viewModel.inningId = null;
					} else {
						viewModel.inningId = arguments.getString("INNINGS_ID");
					}

					MatchDetailsModel matchDetails;
					if (arguments == null) {
						matchDetails = null;
					} else {
						matchDetails = (MatchDetailsModel) arguments
							.getParcelable("MATCH_DETAILS");
					}

					// Stored before any load starts, since updateInningScoreboard reads inningId
					// and matchDetails from the view model when results arrive.
					viewModel.matchDetails = matchDetails;
					if (matchDetails != null) {
						String matchId = matchDetails.getMatchId();
						viewModel.matchId = matchId;
						// The load runs in the view model's coroutine scope, so it is cancelled
						// when the view model is cleared; without a match id no load is started.
						if (matchId != null) {
							BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE,
								CoroutineStart.DEFAULT, new LoadMatchScoreCard(viewModel, matchId, null));
						}

						MatchDetailsModel matchDetails2 = viewModel.matchDetails;

						MatchStatus status = null;
						if (matchDetails2 != null) {
							status = matchDetails2.getMatchStatus();
						}

						// Only a live match connects the web socket, passing the view model's
						// socketListener; for other statuses no live updates are requested.
						if (status == MatchStatus.LIVE) {
							WebSocketHandler.connect(viewModel.socketListener);
						}
					}

				}
			}
		}
	}

	/**
	 * Every call reads through the lazy, so all callers in this fragment share one view model
	 * instance.
	 */
	public final ScoreCardViewModel getViewModel() {
		return (ScoreCardViewModel) this.viewModelLazy.getValue();
	}
}
