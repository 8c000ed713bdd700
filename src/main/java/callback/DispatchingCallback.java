/*
 * Routes callbacks from LiveData observers, a tab mediator, task listeners, event-store
 * operations, analytics and HTTP error listeners through one class. Each constructor fixes a
 * numeric kind and the object the callback acts on, and both fields are final. onChanged and
 * runPending switch on kind to choose a body, while the other methods cast target straight to the
 * single type they expect, so an instance must be built with the constructor whose target matches
 * the interface it is registered for. The response observers mostly show one of three views per
 * state (loader, content or failure), and the news list also keeps its pagination listener and
 * footer in step with each page.
 */
package callback;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.fenlavik.cricketscores.R;
import com.fenlavik.cricketscores.model.MatchDetailsModel;
import com.fenlavik.cricketscores.model.MatchStatus;
import com.fenlavik.cricketscores.model.NetworkResponse;
import com.fenlavik.cricketscores.network.ws.model.MatchDetailsMessage;
import com.fenlavik.cricketscores.ui.details.activity.MatchDetailsActivity;
import com.fenlavik.cricketscores.ui.news.newslist.fragment.NewsListFragment;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.google.android.play.core.common.PlayCoreDialogWrapperActivity;
import com.google.firebase.perf.config.RemoteConfigManager;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executor;

import analytics.AnalyticsLogger;
import api.ApiRequest;
import androidx.core.os.BundleKt;
import client.ClientSession;
import innings.InningsCommentaryFragment;
import commentary.CommentaryViewModel;
import app.commentary.CommentaryFragment;
import connector.UrlHandler;
import crashreport.AnalyticsBridge;
import app.matches.FailureLayoutBinding;
import app.matches.MatchDetailsBinding;
import app.matches.FragmentNewsListBinding;
import databinding.SharedBinding;
import app.matches.FragmentSquadBinding;
import deferred.Deferred;
import deferred.DeferredProvider;
import app.cricket.dispatch.ActionDispatcher;
import events.EventBus;
import app.util.ImageLoader;
import gmstasks.FailureListener;
import gmstasks.PendingTask;
import gmstasks.TaskContinuation;
import http.HttpResponse;
import http.RequestError;
import app.loading.LoadingLayoutBinding;
import app.ui.match.MatchDetailsFragment;
import logging.AppLogger;
import scorecard.tabs.MatchDetailsTabsFragment;
import adapter.NewsListAdapter;
import persistence.EventStore;
import persistence.StoreOperation;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import groupedtable.GroupedPointsTableBinding;
import pointstable.GroupedPointsTableFragment;
import pointstable.PointsTableFragment;
import com.google.android.play.core.review.ReviewInfo;
import scheduler.PendingWorkScheduler;
import app.matchinfo.TeamsFragment;
import app.squad.SquadFragment;
import synchronization.SyncGuard;
import transport.TransportContext;
import kotlin.Pair;
import app.network.AppUtils;
import app.network.EndlessScrollListener;
import app.network.ReviewState;

/**
 * Shared callback for many listener sites: {@code kind} selects which body runs
 * and {@code target} holds the object the callback acts on.
 */
public final class DispatchingCallback implements Observer, TabLayoutMediator.TabConfigurationStrategy,
        OnCompleteListener, SyncGuard.CriticalSection, EventStore.Producer, EventStore.Function,
        AnalyticsLogger, Deferred.ReadyHandler, TaskContinuation, FailureListener,
        HttpResponse.ErrorListener, EventBus.Subscriber {
    /**
     * Selector read only by onChanged and runPending; the constructors set 0 for the details
     * activity, 1 for the match details fragment, 2 for innings commentary, 3 for squad, 5 for
     * news, 6 for the grouped table, 8 for a store operation and 9 for the scheduler, and
     * onChanged sends any kind other than 0, 1, 2, 3 or 5 to its grouped-table default.
     */
    public final int kind;
    /**
     * Object each method casts to its own expected type; a target of the wrong type makes that
     * method throw ClassCastException at the cast.
     */
    public final Object target;

    /**
     * Groups cursor rows into the map held in target, keyed by the long in column 0, each key
     * holding a set of Metadata built from columns 1 and 2; rows (7,a,x), (7,b,y), (9,a,x) give
     * {7: {(a,x),(b,y)}, 9: {(a,x)}}. The result lives in the map, so null is returned.
     */
    @Override
    public Object collectRows(Object value) {
        Map rows = (Map) this.target;
        Cursor cursor = (Cursor) value;
        // moveToNext advances from the cursor's current position, so rows already passed are not
        // read; an empty cursor leaves the map unchanged, and the cursor is not closed here.
        while (cursor.moveToNext()) {
            long id = cursor.getLong(0);
            // The id is autoboxed to Long for the lookup, so the map's keys are Long values.
            Set set = (Set) rows.get(id);
            // The set for an id is created on its first row and reused for later rows with the
            // same id.
            if (set == null) {
                set = new HashSet<>();
                rows.put(id, set);
            }
            set.add(new EventStore.Metadata(cursor.getString(1), cursor.getString(2)));
        }
        return null;
    }

    @Override
    public void logEvent(String s, Bundle bundle) {
        ((AnalyticsBridge) this.target).logger.logEvent(s, bundle);
    }

    @Override
    public Object runPending() {
        switch (kind) {
            case 8:
                // Kind 8 executes the stored operation and hands back whatever it returns.
                return ((StoreOperation) this.target).execute();
            default: {
                // Any other kind treats target as the scheduler: every active context loaded from
                // its event store is scheduled once, with 1 as the second argument, and nothing is
                // returned.
                PendingWorkScheduler scheduler = (PendingWorkScheduler) this.target;
                for (TransportContext context : scheduler.eventStore.loadActiveContexts()) {
                    scheduler.workScheduler.schedule(context, 1);
                }
                return null;
            }
        }
    }

    @Override
    public void onComplete(Task task) {
        ReviewState state = (ReviewState) this.target;
        if (task.isSuccessful()) {
            ReviewInfo reviewInfo = (ReviewInfo) task.getResult();
            Activity activity = state.activity;
            // The review flow is launched through the public ReviewManager call that this block
            // inlined; its completion goes to ActionDispatcher kind 9.
            state.reviewManager.launchReviewFlow(activity, reviewInfo).addOnCompleteListener(new ActionDispatcher(state));
        } else {
            // On failure no flow is launched; the in-flight flag is cleared and shown is set, so
            // the state records that this attempt has ended.
            state.requestInFlight = false;
            state.shown = true;
        }
    }

    @Override
    public void onRequestFailed(RequestError error) {
        ApiRequest request = (ApiRequest) this.target;
        if (error.response != null) {
            AppLogger.error("ApiRqst", "URL Network Request error. ", error);
        }
        request.deliverError(request, error, error.response);
    }

    @Override
    public void onConfigureTab(TabLayout.Tab tab, int position) {
        TeamsFragment fragment = (TeamsFragment) this.target;
        String text = null;
        MatchDetailsModel.Team team;
        // Positions above 1 leave the tab's existing text as it was.
        if (position != 0) {
            if (position != 1) {
                return;
            }
            MatchDetailsModel model = fragment.getViewModel().matchDetails;
            if (model != null) {
                team = model.getTeamB();
                if (team != null) {
                    text = team.getShortName();
                }
            }
        } else {
            MatchDetailsModel model = fragment.getViewModel().matchDetails;
            if (model != null) {
                team = model.getTeamA();
                if (team != null) {
                    text = team.getShortName();
                }
            }
        }
        // When the model or team is missing, text stays null and the tab's text is set to null.
        tab.setText(text);
    }

    @Override
    public Object releaseLatch(PendingTask task) {
        CountDownLatch latch = (CountDownLatch) this.target;
        latch.countDown();
        return null;
    }

    @Override
    public Object beginTransaction() {
        SQLiteDatabase db = (SQLiteDatabase) this.target;
        db.beginTransaction();
        return null;
    }

    @Override
    public void applyUrl(DeferredProvider provider) {
        String url = (String) this.target;
        ((UrlHandler) provider.get()).handle(url);
    }

    @Override
    public void onChanged(Object value) {
        switch (kind) {
            // Drives the details activity's three layouts from the response state and rebuilds its
            // pager fragments on success.
            case 0: {
                MatchDetailsActivity activity = (MatchDetailsActivity) this.target;
                NetworkResponse response = (NetworkResponse) value;
                // Loading shows the loader and hides both the content and the failure layout.
                if (response instanceof NetworkResponse.Loading) {
                    SharedBinding binding = activity.binding;
                    View loadingRoot = (ConstraintLayout) ((LoadingLayoutBinding) binding.loadingLayout).root;
                    loadingRoot.setVisibility(View.VISIBLE);
                    View detailsLayout = (ConstraintLayout) binding.contentLayout;
                    detailsLayout.setVisibility(View.GONE);
                    View failureRoot = ((FailureLayoutBinding) binding.failureLayout).getRoot();
                    failureRoot.setVisibility(View.GONE);
                } else if (response instanceof NetworkResponse.Success) {
                    SharedBinding binding = activity.binding;
                    View loadingRoot = (ConstraintLayout) ((LoadingLayoutBinding) binding.loadingLayout).root;
                    loadingRoot.setVisibility(View.GONE);
                    View detailsLayout = (ConstraintLayout) binding.contentLayout;
                    detailsLayout.setVisibility(View.VISIBLE);
                    View failureRoot = ((FailureLayoutBinding) binding.failureLayout).getRoot();
                    failureRoot.setVisibility(View.GONE);
                    MatchDetailsModel model = (MatchDetailsModel) ((NetworkResponse.Success) response).getValue();
                    Collection inningsOrder = model.getInningsOrder();
                    MatchStatus matchStatus = model.getMatchStatus();
                    String leagueId = model.getLeagueId();
                    if (matchStatus == MatchStatus.ENDED && (inningsOrder == null || inningsOrder.isEmpty())) {
                        // A finished match without innings only gets the details tab.
                        activity.fragments.clear();
                        activity.fragments.add(new MatchDetailsFragment());
                    } else {
                        // The list is cleared before refilling so repeated Success emissions
                        // replace the tabs instead of stacking them; two emissions without this
                        // would give eight or more fragments.
                        activity.fragments.clear();
                        ArrayList<Fragment> list = activity.fragments;
                        list.add(new MatchDetailsFragment());
                        list.add(new MatchDetailsTabsFragment());
                        list.add(new TeamsFragment());
                        list.add(new CommentaryFragment());
                        // League ids decide the extra tab: the first id adds a points table with
                        // that id as its LEAGUE_ID argument, the second adds a grouped table, and
                        // any other or null id adds none, giving four tabs in total.
                        if (Objects.equals(leagueId, "iplt20_2021")) {
                            Fragment pointsTable = new PointsTableFragment();
                            pointsTable.setArguments(BundleKt.bundleOf(new Pair<>("LEAGUE_ID", "iplt20_2021")));
                            activity.fragments.add(pointsTable);
                        } else if (Objects.equals(leagueId, "icc_wc_t20_2021")) {
                            activity.fragments.add(GroupedPointsTableFragment.newInstance("icc_wc_t20_2021"));
                        }
                    }
                    // The pager adapter is told the whole set changed, since the list was replaced
                    // rather than edited item by item.
                    RecyclerView.Adapter pagerAdapter = activity.pagerAdapter;
                    pagerAdapter.notifyDataSetChanged();
                } else if (response instanceof NetworkResponse.NetworkError || response instanceof NetworkResponse.ConnectionError
                        || response instanceof NetworkResponse.GenericError) {
                    SharedBinding binding = activity.binding;
                    View loadingRoot = (ConstraintLayout) ((LoadingLayoutBinding) binding.loadingLayout).root;
                    loadingRoot.setVisibility(View.GONE);
                    View detailsLayout = (ConstraintLayout) binding.contentLayout;
                    detailsLayout.setVisibility(View.GONE);
                    View failureRoot = ((FailureLayoutBinding) binding.failureLayout).getRoot();
                    failureRoot.setVisibility(View.VISIBLE);
                }
                return;
            }
            // Renders a live match message into the match details fragment; a null message changes
            // nothing.
            case 1: {
                MatchDetailsFragment fragment = (MatchDetailsFragment) this.target;
                MatchDetailsMessage message = (MatchDetailsMessage) value;
                if (message != null) {
                    MatchDetailsModel model = fragment.getViewModel().matchDetails;
                    MatchDetailsModel.Team teamA;
                    String teamAId;
                    // Team A's id is null when the fragment has no model or the model has no team
                    // A.
                    if (model != null && (teamA = model.getTeamA()) != null) {
                        teamAId = teamA.getId();
                    } else {
                        teamAId = null;
                    }
                    MatchDetailsModel.Live live = message.getLive();
                    // Team A counts as batting when its id equals the live batting team id, and
                    // two nulls count as equal; with no model and no live block this is true.
                    boolean teamABatting = Objects.equals(teamAId, live == null ? null : live.getCurrentBattingTeam());
                    MatchDetailsModel.Scores.Score score = message.getScores();
                    MatchDetailsModel.Team team = model == null ? null : model.getTeamA();
                    MatchDetailsModel.Team otherTeam = model == null ? null : model.getTeamB();
                    MatchDetailsModel.Live live1 = message.getLive();
                    MatchDetailsModel.Batsman onStrikeBatsman = live1 == null ? null : live1.getOnStrikeBatsman();
                    MatchDetailsModel.Live live2 = message.getLive();
                    MatchDetailsModel.Batsman offStrikeBatsman = live2 == null ? null : live2.getOffStrikeBatsman();
                    MatchDetailsModel.Live live3 = message.getLive();
                    MatchDetailsModel.Bowler bowler = live3 == null ? null : live3.getBowler();
                    String summary = message.getSummary();
                    // The header shows team A when it is batting, otherwise team B; either may be
                    // null, which blanks the colour, image and name.
                    if (!teamABatting) {
                        team = otherTeam;
                    }
                    String color = team == null ? null : team.getColor();
                    String image = team == null ? null : team.getImage();
                    String name = team == null ? null : team.getName();
                    Object[] scoreArgs = new Object[2];
                    MatchDetailsModel.Live live4 = message.getLive();
                    // String.valueOf on a null Integer gives the text "null", so a message without
                    // a live block shows that text in both score slots; runs 145 and wickets 3
                    // give "145" and "3".
                    scoreArgs[0] = String.valueOf(live4 == null ? null : Integer.valueOf(live4.getRuns()));
                    MatchDetailsModel.Live live5 = message.getLive();
                    scoreArgs[1] = String.valueOf(live5 == null ? null : Integer.valueOf(live5.getWickets()));
                    String scoreText = fragment.getString(R.string.text_with_divider, scoreArgs);
                    // Overs are formatted from the score's ball count; with no score, null is
                    // passed to the formatter.
                    String oversText = fragment.getString(R.string.text_with_overs_text,
                            ImageLoader.formatOvers(score == null ? null : Integer.valueOf(score.getBalls())));
                    List<String> inningsOrder = message.getInningsOrder();
                    fragment.bindMatchDetails(summary, color, image, name, scoreText, oversText, onStrikeBatsman,
                            offStrikeBatsman, bowler,
                            inningsOrder == null ? -1 : inningsOrder.indexOf(message.getCurrentInningId()));
                    MatchDetailsBinding binding = fragment.binding;
                    // The current run rate is written into the view bound as statusText, and the
                    // required rate goes into historyTitleText.
                    TextView currentRunRateView = binding.statusText;
                    Object[] currentRateArgs = new Object[1];
                    MatchDetailsModel.Live live6 = message.getLive();
                    currentRateArgs[0] = AppUtils.formatTwoDecimals(live6 == null ? null : Double.valueOf(live6.getRunRate()));
                    currentRunRateView.setText(fragment.getString(R.string.current_run_rate_with_value, currentRateArgs));
                    TextView requiredRunRateView = binding.historyTitleText;
                    Object[] requiredRateArgs = new Object[1];
                    MatchDetailsModel.Live live7 = message.getLive();
                    // With no live block the required rate stays null and is formatted as such.
                    Double requiredRunRate = null;
                    if (live7 != null) {
                        requiredRunRate = live7.getRequiredRunRate();
                    }
                    requiredRateArgs[0] = AppUtils.formatTwoDecimals(requiredRunRate);
                    requiredRunRateView.setText(fragment.getString(R.string.required_run_rate_with_value, requiredRateArgs));
                }
                return;
            }
            case 2: {
                // Rebuilds the innings commentary header for the view model's selected inning: the
                // batting team's flag, name, background gradient and the live badge.
                InningsCommentaryFragment fragment = (InningsCommentaryFragment) this.target;
                SharedBinding binding = fragment.binding;
                CommentaryViewModel viewModel = fragment.getViewModel();
                // Find the team batting in the selected innings.
                String teamId = null;
                MatchDetailsModel matchDetails = viewModel.matchDetails;
                if (matchDetails != null) {
                    MatchDetailsModel.Scores scores = matchDetails.getScores();
                    if (scores != null) {
                        Iterable scoreList = scores.getScores();
                        if (scoreList != null) {
                            MatchDetailsModel.Scores.Score score = null;
                            // The first score whose inning id equals the selected inning supplies
                            // the batting team id; without a match the id stays null.
                            for (Object item : scoreList) {
                                if (Objects.equals(((MatchDetailsModel.Scores.Score) item).getInningId(),
                                        viewModel.inning)) {
                                    score = (MatchDetailsModel.Scores.Score) item;
                                    break;
                                }
                            }
                            if (score != null) {
                                teamId = score.getTeamId();
                            }
                        }
                    }
                }
                MatchDetailsModel model = viewModel.matchDetails;
                MatchDetailsModel.Team teamA;
                String teamAId;
                if (model != null && (teamA = model.getTeamA()) != null) {
                    teamAId = teamA.getId();
                } else {
                    teamAId = null;
                }
                MatchDetailsModel.Team battingTeam;
                // Team A is chosen when its id equals the batting id, otherwise team B; team A id
                // "t1" against batting id "t2" gives team B, while a null batting id with a null
                // team A id gives team A.
                if (Objects.equals(teamAId, teamId)) {
                    MatchDetailsModel current = viewModel.matchDetails;
                    battingTeam = current != null ? current.getTeamA() : null;
                } else {
                    MatchDetailsModel current = viewModel.matchDetails;
                    battingTeam = current != null ? current.getTeamB() : null;
                }
                AppCompatImageView flagImageView = (AppCompatImageView) binding.teamFlagImageView;
                ImageLoader.loadImage(flagImageView, battingTeam == null ? null : battingTeam.getImage());
                ((AppCompatTextView) binding.teamNameTextView).setText(battingTeam == null ? null : battingTeam.getName());
                ViewGroup container = (ConstraintLayout) binding.contentLayout;
                Context context = fragment.getContext();
                // The gradient uses the same colour for both ends; with no context the background
                // is set to null.
                container.setBackground(context == null ? null
                        : ImageLoader.createGradient(context, battingTeam == null ? null : battingTeam.getColor(),
                        battingTeam == null ? null : battingTeam.getColor()));
                View liveBadge = (AppCompatImageView) binding.liveBadgeImageView;
                MatchDetailsModel latest = fragment.getViewModel().matchDetails;
                MatchStatus status = latest != null ? latest.getMatchStatus() : null;
                // The live badge is visible only when the latest match status is LIVE, and is
                // hidden for any other status or a missing model.
                liveBadge.setVisibility(status == MatchStatus.LIVE ? View.VISIBLE : View.GONE);
                return;
            }
            case 3: {
                // Drives the squad fragment's views from the response state and submits the squad
                // list from its view model.
                SquadFragment fragment = (SquadFragment) this.target;
                NetworkResponse response = (NetworkResponse) value;
                if (response instanceof NetworkResponse.Loading) {
                    FragmentSquadBinding binding = fragment.binding;
                    View loadingRoot = (ConstraintLayout) binding.loadingLayout.root;
                    loadingRoot.setVisibility(View.VISIBLE);
                    View containerLayout = binding.mainLayout;
                    containerLayout.setVisibility(View.GONE);
                    View failureRoot = binding.failureLayout.getRoot();
                    failureRoot.setVisibility(View.GONE);
                } else if (response instanceof NetworkResponse.Success) {
                    FragmentSquadBinding binding = fragment.binding;
                    View loadingRoot = (ConstraintLayout) binding.loadingLayout.root;
                    loadingRoot.setVisibility(View.GONE);
                    View containerLayout = binding.mainLayout;
                    containerLayout.setVisibility(View.VISIBLE);
                    View failureRoot = binding.failureLayout.getRoot();
                    failureRoot.setVisibility(View.GONE);
                    ArrayList squads = fragment.getViewModel().squad;
                    // A non-empty squad list goes to the adapter and returns early, keeping the
                    // content layout just made visible.
                    if (squads != null && !squads.isEmpty()) {
                        ListAdapter squadListAdapter = fragment.squadAdapter;
                        squadListAdapter.submitList(squads);
                        return;
                    }
                    // No squads: fall back to the failure view.
                    View emptyLoadingRoot = (ConstraintLayout) fragment.binding.loadingLayout.root;
                    emptyLoadingRoot.setVisibility(View.GONE);
                    View emptyContainerLayout = fragment.binding.mainLayout;
                    emptyContainerLayout.setVisibility(View.GONE);
                    View emptyFailureRoot = fragment.binding.failureLayout.getRoot();
                    emptyFailureRoot.setVisibility(View.VISIBLE);
                } else if (response instanceof NetworkResponse.NetworkError
                        || response instanceof NetworkResponse.GenericError) {
                    FragmentSquadBinding binding = fragment.binding;
                    View loadingRoot = (ConstraintLayout) binding.loadingLayout.root;
                    loadingRoot.setVisibility(View.GONE);
                    View containerLayout = binding.mainLayout;
                    containerLayout.setVisibility(View.GONE);
                    View failureRoot = binding.failureLayout.getRoot();
                    failureRoot.setVisibility(View.VISIBLE);
                }
                return;
            }
            case 5: {
                // Drives the paginated news list: the loader, the failure view, the refresh
                // spinner and appending each new page to the adapter.
                NewsListFragment fragment = (NewsListFragment) this.target;
                NetworkResponse response = (NetworkResponse) value;
                // Loading hides the failure view and keeps the list visible, so items already
                // shown stay on screen during the next page load.
                if (response instanceof NetworkResponse.Loading) {
                    FragmentNewsListBinding binding = fragment.binding;
                    View failureRoot = ((FailureLayoutBinding) binding.failureLayout).getRoot();
                    failureRoot.setVisibility(View.GONE);
                    View recyclerView = (RecyclerView) binding.newsRecyclerView;
                    recyclerView.setVisibility(View.VISIBLE);
                    // Only show the full-screen loader when nothing is listed yet.
                    if (fragment.newsListAdapter.getItemCount() > 0) {
                        return;
                    }
                    View loadingRoot = (ConstraintLayout) ((LoadingLayoutBinding) binding.loadingLayout).root;
                    loadingRoot.setVisibility(View.VISIBLE);
                } else if (response instanceof NetworkResponse.Success) {
                    FragmentNewsListBinding binding = fragment.binding;
                    View loadingRoot = (ConstraintLayout) ((LoadingLayoutBinding) binding.loadingLayout).root;
                    loadingRoot.setVisibility(View.GONE);
                    View failureRoot = ((FailureLayoutBinding) binding.failureLayout).getRoot();
                    failureRoot.setVisibility(View.GONE);
                    View recyclerView = (RecyclerView) binding.newsRecyclerView;
                    recyclerView.setVisibility(View.VISIBLE);
                    ((SwipeRefreshLayout) binding.swipeToRefreshLayout).setRefreshing(false);
                    NetworkResponse.Success success = (NetworkResponse.Success) response;
                    Collection news = (Collection) success.getValue();
                    // An empty page with nothing listed yet shows the failure view and hides the
                    // list; an empty page when items already exist falls through to the pagination
                    // reset.
                    if ((news == null || news.isEmpty()) && fragment.newsListAdapter.getItemCount() <= 0) {
                        View emptyFailureRoot = ((FailureLayoutBinding) binding.failureLayout).getRoot();
                        emptyFailureRoot.setVisibility(View.VISIBLE);
                        View emptyRecyclerView = (RecyclerView) binding.newsRecyclerView;
                        emptyRecyclerView.setVisibility(View.GONE);
                        return;
                    }
                    // Paging flags are reset and the footer removed before appending, so the
                    // scroll listener may request another page.
                    EndlessScrollListener scrollListener = fragment.paginationScrollListener;
                    scrollListener.isLoading = false;
                    scrollListener.isLastPage = false;
                    fragment.newsListAdapter.removeLoadingFooter();
                    NewsListAdapter adapter = fragment.newsListAdapter;
                    List items = (List) success.getValue();
                    // This check is reached when the page was empty but items were already listed;
                    // nothing is appended, and isLastPage stays false.
                    if (items == null || items.isEmpty()) {
                        return;
                    }
                    // Items are appended after the current ones and only the new range is
                    // announced: 20 existing and 10 new give notifyItemRangeInserted(20, 10).
                    int positionStart = adapter.items.size();
                    adapter.items.addAll(items);
                    int size = items.size();
                    adapter.notifyItemRangeInserted(positionStart, size);
                } else if (response instanceof NetworkResponse.GenericError
                        || response instanceof NetworkResponse.NetworkError
                        || response instanceof NetworkResponse.ConnectionError) {
                    // Any of the three error types hides the loader and failure view, stops the
                    // refresh spinner and clears the loading flag before deciding what to show.
                    FragmentNewsListBinding binding = fragment.binding;
                    View loadingRoot = (ConstraintLayout) ((LoadingLayoutBinding) binding.loadingLayout).root;
                    loadingRoot.setVisibility(View.GONE);
                    View failureRoot = ((FailureLayoutBinding) binding.failureLayout).getRoot();
                    failureRoot.setVisibility(View.GONE);
                    ((SwipeRefreshLayout) binding.swipeToRefreshLayout).setRefreshing(false);
                    fragment.paginationScrollListener.isLoading = false;
                    if (fragment.newsListAdapter.getItemCount() > 0) {
                        // Keep the loaded items and stop paging further.
                        fragment.newsListAdapter.removeLoadingFooter();
                        fragment.paginationScrollListener.isLastPage = true;
                        return;
                    }
                    // With nothing listed, the error leaves an empty screen, so the failure view
                    // is shown.
                    View errorRoot = ((FailureLayoutBinding) fragment.binding.failureLayout).getRoot();
                    errorRoot.setVisibility(View.VISIBLE);
                }
                return;
            }
            default: {
                // Default branch, reached for kind 6 and any other kind not named above, drives
                // the grouped points table's three views from the response state.
                GroupedPointsTableFragment fragment = (GroupedPointsTableFragment) this.target;
                NetworkResponse response = (NetworkResponse) value;
                if (response instanceof NetworkResponse.Loading) {
                    GroupedPointsTableBinding binding = fragment.binding;
                    View loadingRoot = (ConstraintLayout) ((LoadingLayoutBinding) binding.loadingLayout).root;
                    loadingRoot.setVisibility(View.VISIBLE);
                    View recyclerView = (RecyclerView) binding.pointsGroupRecyclerView;
                    recyclerView.setVisibility(View.GONE);
                    View failureRoot = ((FailureLayoutBinding) binding.failureLayout).getRoot();
                    failureRoot.setVisibility(View.GONE);
                } else if (response instanceof NetworkResponse.Success) {
                    GroupedPointsTableBinding binding = fragment.binding;
                    View loadingRoot = (ConstraintLayout) ((LoadingLayoutBinding) binding.loadingLayout).root;
                    loadingRoot.setVisibility(View.GONE);
                    View recyclerView = (RecyclerView) binding.pointsGroupRecyclerView;
                    recyclerView.setVisibility(View.VISIBLE);
                    View failureRoot = ((FailureLayoutBinding) binding.failureLayout).getRoot();
                    failureRoot.setVisibility(View.GONE);
                    ListAdapter adapter = fragment.adapter;
                    // The success value is cast to a List and given to the list adapter, which
                    // works out the changes against the current list.
                    adapter.submitList((List) ((NetworkResponse.Success) response).getValue());
                } else if (response instanceof NetworkResponse.NetworkError
                        || response instanceof NetworkResponse.ConnectionError
                        || response instanceof NetworkResponse.GenericError) {
                    GroupedPointsTableBinding binding = fragment.binding;
                    View loadingRoot = (ConstraintLayout) ((LoadingLayoutBinding) binding.loadingLayout).root;
                    loadingRoot.setVisibility(View.GONE);
                    View recyclerView = (RecyclerView) binding.pointsGroupRecyclerView;
                    recyclerView.setVisibility(View.GONE);
                    View failureRoot = ((FailureLayoutBinding) binding.failureLayout).getRoot();
                    failureRoot.setVisibility(View.VISIBLE);
                }
                return;
            }
        }
    }

    /**
     * Each constructor fixes kind for its target type; kind 3 routes onChanged to the squad
     * branch.
     */
    public DispatchingCallback(SquadFragment target) {
        kind = 3;
        this.target = target;
    }

    /**
     * Kind 0 selects the details activity branch of onChanged.
     */
    public DispatchingCallback(MatchDetailsActivity target) {
        kind = 0;
        this.target = target;
    }

    /**
     * Kind 5 selects the news list branch of onChanged.
     */
    public DispatchingCallback(NewsListFragment target) {
        kind = 5;
        this.target = target;
    }

    /**
     * onFetchFailed casts target to this manager type and does not read kind.
     */
    public DispatchingCallback(RemoteConfigManager target) {
        kind = 15;
        this.target = target;
    }

    /**
     * onConfigureTab casts target to the teams fragment and does not read kind.
     */
    public DispatchingCallback(TeamsFragment target) {
        kind = 4;
        this.target = target;
    }

    /**
     * applyUrl casts target to this string, which it passes to the handler as the URL.
     */
    public DispatchingCallback(String target) {
        kind = 13;
        this.target = target;
    }

    /**
     * releaseLatch counts down this latch.
     */
    public DispatchingCallback(CountDownLatch target) {
        kind = 14;
        this.target = target;
    }

    public DispatchingCallback(ClientSession target) {
        kind = 17;
        this.target = target;
    }

    /**
     * Kind 6 falls into the default branch of onChanged, which handles the grouped points table.
     */
    public DispatchingCallback(GroupedPointsTableFragment target) {
        kind = 6;
        this.target = target;
    }

    /**
     * Kind 1 selects the live message branch of onChanged.
     */
    public DispatchingCallback(MatchDetailsFragment target) {
        kind = 1;
        this.target = target;
    }

    /**
     * logEvent forwards to the logger held by this bridge.
     */
    public DispatchingCallback(AnalyticsBridge target) {
        kind = 12;
        this.target = target;
    }

    /**
     * Kind 2 selects the innings commentary branch of onChanged.
     */
    public DispatchingCallback(InningsCommentaryFragment target) {
        kind = 2;
        this.target = target;
    }

    /**
     * onComplete reads the review manager, activity and flags from this state.
     */
    public DispatchingCallback(ReviewState target) {
        kind = 7;
        this.target = target;
    }

    /**
     * Kind 9 reaches the default branch of runPending, which schedules the active contexts.
     */
    public DispatchingCallback(PendingWorkScheduler target) {
        kind = 9;
        this.target = target;
    }

    /**
     * Kind 8 selects the branch of runPending that executes this operation.
     */
    public DispatchingCallback(StoreOperation target) {
        kind = 8;
        this.target = target;
    }

    /**
     * onRequestFailed casts target to this request and hands the error back to it.
     */
    public DispatchingCallback(ApiRequest target) {
        kind = 16;
        this.target = target;
    }

    @Override
    public void onFetchFailed(Exception ex) {
        RemoteConfigManager.b((RemoteConfigManager) target, ex);
    }
}
