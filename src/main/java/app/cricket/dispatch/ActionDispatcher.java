/*
 * Routes many unrelated callback interfaces through one final class. Each constructor stores a
 * target object with a fixed kind, and each interface method casts target to the type it needs,
 * switching on kind where several targets share one method. The work ranges from posting a
 * gzip-compressed JSON batch over HTTP and pruning an SQLite event table, through handling
 * finished Crashlytics and Remote Config tasks, to LiveData observers that redraw the commentary,
 * squad, team tabs, live score, news and points table views of cricket fragments. Both fields are
 * final and set once, so an instance carries no other state and its behaviour is fixed at
 * construction. A caller must only invoke the method that matches the kind it built, since the
 * other methods cast target to an unrelated type and fail.
 */
package app.cricket.dispatch;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.SpannedString;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.StyleSpan;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.fenlavik.cricketscores.R;
import com.fenlavik.cricketscores.model.CommentaryModel;
import com.fenlavik.cricketscores.model.CommentaryUpdatesModel;
import com.fenlavik.cricketscores.model.MatchCommentaryUpdateType;
import com.fenlavik.cricketscores.model.MatchDetailsModel;
import com.fenlavik.cricketscores.model.MatchListsResultModel;
import com.fenlavik.cricketscores.model.MatchStatus;
import com.fenlavik.cricketscores.model.NetworkResponse;
import com.fenlavik.cricketscores.model.NewsListModel;
import com.fenlavik.cricketscores.network.ws.model.MatchDetailsMessage;
import com.fenlavik.cricketscores.ui.news.newslist.fragment.NewsListFragment;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.google.firebase.perf.config.RemoteConfigManager;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

import org.json.JSONArray;
import org.json.JSONException;

import app.abt.AbtException;
import app.binding.ViewBindingHolder;
import app.callback.ResultCallback;
import app.cct.TransportBackend;
import app.commentary.OverCommentaryAdapter;
import innings.InningsCommentaryFragment;
import app.network.AppUtils;
import app.network.EndlessScrollListener;
import app.network.ReviewState;
import app.config.ConfigCache;
import app.config.ConfigStorage;
import app.config.FetchedConfig;
import app.crashreports.ReportResult;
import app.crashreports.ReportSender;
import app.deferred.Deferred;
import app.deferred.Provider;
import app.encoding.DataEncoder;
import app.encoding.EncodingException;
import app.errors.ErrorInfo;
import app.events.EventEncoding;
import app.handlers.ResponseHandler;
import coil.request.ImageRequest;
import app.commentary.CommentaryFragment;
import kotlin.jvm.internal.Intrinsics;
import app.jsonencoding.JsonDataEncoder;
import app.livematch.LiveMatchFragment;
import app.logs.LogBatch;
import app.logs.LogResponse;
import app.logs.LogResponseParser;
import databinding.SharedBinding;
import app.matches.FragmentLiveMatchBinding;
import app.matches.FragmentSquadBinding;
import app.matches.FragmentNewsBinding;
import app.matches.ScorecardBinding;
import app.matchinfo.TeamsFragment;
import app.nativecrash.NativeComponent;
import app.nativecrash.NativeComponentHolder;
import app.net.NetworkCall;
import app.net.NetworkCallError;
import news.NewsFragment;
import news.NewsLinkClickListener;
import adapter.NewsListAdapter;
import app.pager.FragmentListAdapter;
import pointstable.PointsTableFragment;
import app.remoteconfig.RemoteConfigClient;
import app.reportfiles.ReportFileStore;
import app.reportfiles.SessionFileFilter;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import app.scorecard.ui.ScoreAdapter;
import app.squad.SquadFragment;
import app.viewmodel.SquadViewModel;
import app.store.EventDatabaseHelper;
import app.store.EventStore;
import callback.DispatchingCallback;
import app.tasks.ResultContinuation;
import app.tasks.SuccessCallback;
import app.tasks.TaskContinuation;
import app.tasks.TaskHandle;
import app.tasks.TaskUtils;
import app.util.ImageLoader;
import app.util.Logging;

/**
 * Shared callback implementation; {@code kind} selects which target type and behaviour an instance handles.
 */
public final class ActionDispatcher implements Dispatcher.Handler, Observer, TabLayoutMediator.TabConfigurationStrategy, SwipeRefreshLayout.OnRefreshListener, OnCompleteListener, EventStore.Producer, EventStore.Function, Deferred.Handler, TaskContinuation, SuccessCallback, ResultContinuation, NetworkCall.SuccessListener, NetworkCall.ErrorListener {
    /**
     * The object this instance acts for. Its run-time type depends on the constructor used, and
     * every method casts it straight to the one type it expects, so calling a method meant for
     * another kind ends in a ClassCastException.
     */
    public final Object target;
    /**
     * Fixed by the constructor that was called. execute2, onResult and onChanged switch on it,
     * while the other methods ignore it and rely on the cast of target alone. A kind that a switch
     * does not list falls to its default branch, so the String constructor's kind 12 reaches the
     * SQL branch of execute2.
     */
    public final int kind;

    /**
     * Runs one unit of work on input and returns its result. Kind 10 treats input as an HTTP
     * request to send; every other kind treats target as an SQL statement and input as an open
     * database. Any throwable raised in either branch, checked or not, leaves through rethrow
     * without being wrapped.
     */
    @Override
    public Object execute2(Object input) {
        try {
            switch (this.kind) {
                // Sends the request as a gzip-compressed JSON POST and turns the outcome into an
                // HttpResponse of status code, optional redirect URL and next-request delay in
                // milliseconds. Local failures while writing the body are mapped to codes instead
                // of thrown: 500 when the connection cannot be opened, 400 when the body cannot be
                // encoded or written.
                case 10:
                    {
                        TransportBackend backend = (TransportBackend) this.target;
                        TransportBackend.HttpRequest request = (TransportBackend.HttpRequest) input;
                        Objects.requireNonNull(backend);
                        Logging.debug("CctTransportBackend", "Making request to: %s", request.url);
                        HttpURLConnection httpURLConnection = (HttpURLConnection) request.url.openConnection();
                        // 30000 ms is a fixed 30 second connect limit, while the read limit comes
                        // from the backend's readTimeout field.
                        httpURLConnection.setConnectTimeout(30000);
                        httpURLConnection.setReadTimeout(backend.readTimeout);
                        httpURLConnection.setDoOutput(true);
                        // Redirects are not followed here. A 301, 302 or 307 is handed back to the
                        // caller with its Location URL, so the caller decides whether to send
                        // again.
                        httpURLConnection.setInstanceFollowRedirects(false);
                        httpURLConnection.setRequestMethod("POST");
                        httpURLConnection.setRequestProperty("User-Agent", String.format("datatransport/%s android/", "3.0.0"));
                        // The body is compressed by the GZIPOutputStream below, so this header
                        // must stay in step with that wrapper. Accept-Encoding asks for a
                        // compressed reply, which the response branch unpacks.
                        httpURLConnection.setRequestProperty("Content-Encoding", "gzip");
                        httpURLConnection.setRequestProperty("Content-Type", "application/json");
                        httpURLConnection.setRequestProperty("Accept-Encoding", "gzip");
                        String apiKey = request.apiKey;
                        // The API key header is sent only when the request carries a key; a null
                        // key leaves the header off.
                        if (apiKey != null) {
                            httpURLConnection.setRequestProperty("X-Goog-Api-Key", apiKey);
                        }
                        // getOutputStream opens the connection, so a host that cannot be reached
                        // fails here and is caught below. Resources close in reverse order, the
                        // gzip stream first, which writes the gzip trailer before the raw stream
                        // closes.
                        try (OutputStream outputStream = httpURLConnection.getOutputStream();
                                GZIPOutputStream gzipOutputStream = new GZIPOutputStream(outputStream)) {
                            DataEncoder dataEncoder = backend.dataEncoder;
                            LogBatch payload = request.payload;
                            // The writer wraps the gzip stream, so the JSON is compressed as it is
                            // encoded. The encoder is cast to JsonDataEncoder; a backend holding
                            // another DataEncoder fails with ClassCastException, which these two
                            // catch clauses do not take and which leaves through the outer catch.
                            BufferedWriter bufferedWriter = new BufferedWriter(new OutputStreamWriter(gzipOutputStream));
                            ((JsonDataEncoder) dataEncoder).encode(payload, bufferedWriter);
                        } catch (ConnectException | UnknownHostException e) {
                            Logging.error("CctTransportBackend", "Couldn't open connection, returning with 500", e);
                            return new TransportBackend.HttpResponse(500, null, 0L);
                        } catch (EncodingException | IOException e) {
                            Logging.error("CctTransportBackend", "Couldn't encode request, returning with 400", e);
                            return new TransportBackend.HttpResponse(400, null, 0L);
                        }
                        // Reading the status code waits for the server's reply to the body written
                        // above; an IOException here is not mapped to a code and propagates
                        // through rethrow.
                        int responseCode = httpURLConnection.getResponseCode();
                        Logging.info("CctTransportBackend", "Status Code: " + responseCode);
                        Logging.info("CctTransportBackend", "Content-Type: " + httpURLConnection.getHeaderField("Content-Type"));
                        Logging.info("CctTransportBackend", "Content-Encoding: " + httpURLConnection.getHeaderField("Content-Encoding"));
                        // Only these three redirect codes carry a URL back. A 303 or 308, like any
                        // other code but 200, takes the next branch and returns the bare code with
                        // no URL and a zero delay. Example: a 307 with a Location header yields
                        // HttpResponse(307, thatUrl, 0).
                        if (responseCode == 302 || responseCode == 301 || responseCode == 307) {
                            return new TransportBackend.HttpResponse(responseCode, new URL(httpURLConnection.getHeaderField("Location")), 0L);
                        }
                        // A 200 is the only code that leads on to reading and parsing the body.
                        if (responseCode != 200) {
                            return new TransportBackend.HttpResponse(responseCode, null, 0L);
                        }
                        try (InputStream inputStream = httpURLConnection.getInputStream();
                                InputStream responseStream = "gzip".equals(httpURLConnection.getHeaderField("Content-Encoding")) ? new GZIPInputStream(inputStream) : inputStream) {
                            // Only nextRequestMillis is taken from the parsed LogResponse; the
                            // rest of the body plays no part in the returned HttpResponse.
                            long nextRequestMillis = ((LogResponse) LogResponseParser.parse(new BufferedReader(new InputStreamReader(responseStream)))).nextRequestMillis;
                            return new TransportBackend.HttpResponse(responseCode, null, nextRequestMillis);
                        }
                    }
                // For every kind but 10, target holds an SQL statement string and input the
                // database it runs against.
                default:
                    {
                        String statement = (String) this.target;
                        SQLiteDatabase sqLiteDatabase = (SQLiteDatabase) input;
                        EventEncoding defaultEncoding = EventStore.DEFAULT_ENCODING;
                        // The caller's statement runs first, then rows whose num_attempts has
                        // reached 16 are purged. An event at 15 attempts is kept, and one at 16 or
                        // more is removed by this call even if the first statement did not touch
                        // it.
                        sqLiteDatabase.compileStatement(statement).execute();
                        sqLiteDatabase.compileStatement("DELETE FROM events WHERE num_attempts >= 16").execute();
                        return null;
                    }
            }
        } catch (Throwable thrown) {
            // rethrow never returns but throws thrown itself. The throw keyword here only tells
            // flow analysis that this path ends.
            throw rethrow(thrown);
        }
    }

    /**
     * Pull-to-refresh for the news list, which restarts pagination from page 1. The listener and
     * adapter are reset before loadNews is asked for page 1, so the first page arrives into an
     * empty list and the scroll listener is not left marked as loading or pointing past page 1.
     */
    @Override
    public void onRefresh() {
        NewsListFragment newsListFragment = (NewsListFragment) this.target;
        int defaultIndex = NewsListFragment.DEFAULT_INDEX;
        Intrinsics.checkNotNullParameter(newsListFragment, "this$0");
        EndlessScrollListener scrollListener = newsListFragment.paginationScrollListener;
        // A paginationScrollListener that is still unset means the view was never set up.
        // throwUninitializedPropertyAccessException throws, and the throw null after it is never
        // reached; the same pattern guards every lateinit read in this class.
        if (scrollListener == null) {
            Intrinsics.throwUninitializedPropertyAccessException("paginationScrollListener");
            throw null;
        }
        scrollListener.isLoading = false;
        // Page 1 matches the page requested from the view model at the end of this method.
        scrollListener.currentPage = 1;
        NewsListAdapter newsListAdapter = newsListFragment.newsListAdapter;
        if (newsListAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("newsListAdapter");
            throw null;
        }
        // The footer flag and items are cleared before notifyDataSetChanged, so the list shows
        // empty until the reload posts its results.
        newsListAdapter.loadingFooterShown = false;
        newsListAdapter.items.clear();
        newsListAdapter.notifyDataSetChanged();
        newsListFragment.getViewModel().loadNews(1);
    }

    /**
     * Returns an already completed task holding the a_3 stored in target. The FetchedConfig passed
     * in has no effect on the result.
     */
    @Override
    public TaskHandle fetch(Object obj) {
        com.google.firebase.remoteconfig.internal.a_2.a_3 fetchResponse = (com.google.firebase.remoteconfig.internal.a_2.a_3) this.target;
        FetchedConfig fetchedConfig = (FetchedConfig) obj;
        int[] backoffDurations = com.google.firebase.remoteconfig.internal.a_2.j;
        return TaskUtils.fromResult(fetchResponse);
    }

    /**
     * Clears requestInFlight when the task finishes, whether it succeeded, failed or was
     * cancelled, so a new request can start afterwards. The task's result is not read.
     */
    @Override
    public void onComplete(Task task) {
        ReviewState reviewState = (ReviewState) this.target;
        Intrinsics.checkNotNullParameter(reviewState, "this$0");
        Intrinsics.checkNotNullParameter(task, "it");
        reviewState.requestInFlight = false;
    }

    /**
     * Turns a network failure into an ErrorInfo with the error's localized message, the code 404
     * and the flag true, and passes it to onFailure along with a new Exception holding the same
     * message. A null callback makes this a no-op.
     */
    @Override
    public void onError(NetworkCallError error) {
        ResultCallback callback = (ResultCallback) this.target;
        ErrorInfo errorInfo = new ErrorInfo(error.getLocalizedMessage(), 404, true);
        if (callback != null) {
            callback.onFailure(errorInfo, new Exception(error.getLocalizedMessage()));
        }
    }

    /**
     * Labels each innings tab by its position, using the fragment's string resource and the
     * ordinal helper.
     */
    @Override
    public void onConfigureTab(TabLayout.Tab tab, int position) {
        Fragment inningsFragment = (CommentaryFragment) this.target;
        int defaultIndex = CommentaryFragment.INITIAL_INDEX;
        Intrinsics.checkNotNullParameter(inningsFragment, "this$0");
        // The position is zero-based and the label number is one-based. The first tab, at position
        // 0, passes 1 to AppUtils.ordinalSuffix.
        tab.setText(inningsFragment.getString(R.string.innings_with_number, AppUtils.ordinalSuffix(position + 1)));
    }

    /**
     * Reacts to a finished task and returns a Boolean, boxed as Object, telling whether the
     * watched work succeeded. Kind 14 handles a report upload, and every other kind a remote
     * config activation.
     */
    @Override
    public Object onResult(TaskHandle task) {
        boolean succeeded = true;
        switch (this.kind) {
            case 14:
                {
                    ReportSender reportSender = (ReportSender) this.target;
                    Objects.requireNonNull(reportSender);
                    // On success the report is logged at debug level (level 3 is Log.DEBUG) and
                    // its files are removed. On failure the files stay on disk and false is
                    // returned.
                    if (task.isSuccessful()) {
                        ReportResult reportResult = (ReportResult) task.getResult();
                        String message = "Crashlytics report successfully enqueued to DataTransport: " + reportResult.getSessionId();
                        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
                            Log.d("FirebaseCrashlytics", message, null);
                        }
                        ReportFileStore fileStore = reportSender.fileStore;
                        String sessionId = reportResult.getSessionId();
                        // One session filter is applied to the normal, priority and native report
                        // folders and the three lists are joined, so every file of that session in
                        // all three is deleted. The result of each delete is ignored, and the
                        // method returns true either way.
                        SessionFileFilter sessionFilter = new SessionFileFilter(sessionId);
                        Iterator it = ((ArrayList) ReportFileStore.combine(ReportFileStore.filesMatching(fileStore.reportsDir, sessionFilter), ReportFileStore.filesMatching(fileStore.priorityReportsDir, sessionFilter), ReportFileStore.filesMatching(fileStore.nativeReportsDir, sessionFilter))).iterator();
                        while (it.hasNext()) {
                            ((File) it.next()).delete();
                        }
                        return true;
                    }
                    Log.w("FirebaseCrashlytics", "Crashlytics report could not be enqueued to DataTransport", task.getException());
                    return false;
                }
            default:
                {
                    RemoteConfigClient remoteConfigClient = (RemoteConfigClient) this.target;
                    Objects.requireNonNull(remoteConfigClient);
                    // A failed activation returns false and leaves the cache, the stored file and
                    // the experiments untouched.
                    if (task.isSuccessful()) {
                        ConfigCache fetchedConfigs = remoteConfigClient.fetchedConfigs;
                        // Each shared object is changed under its own lock. The cached task is
                        // first replaced by one already completed with null, then the stored file
                        // is deleted.
                        synchronized (fetchedConfigs) {
                            fetchedConfigs.cachedTask = TaskUtils.fromResult(null);
                        }
                        ConfigStorage storage = fetchedConfigs.storage;
                        synchronized (storage) {
                            storage.context.deleteFile(storage.fileName);
                        }
                        FetchedConfig fetchedConfig = (FetchedConfig) task.getResult();
                        if (fetchedConfig != null) {
                            // The activated config's experiment list replaces every entry in the
                            // ABT registry; when the registry is null this step is skipped.
                            JSONArray jsonArray = fetchedConfig.abtExperiments;
                            if (remoteConfigClient.abtRegistry != null) {
                                try {
                                    // Parse errors in the experiment JSON and registry failures
                                    // are logged, not raised, so a successful activation still
                                    // returns true.
                                    remoteConfigClient.abtRegistry.replaceAll(RemoteConfigClient.toExperimentMaps(jsonArray));
                                } catch (JSONException e) {
                                    Log.e("FirebaseRemoteConfig", "Could not parse ABT experiments from the JSON response.", e);
                                } catch (AbtException e) {
                                    Log.w("FirebaseRemoteConfig", "Could not update ABT experiments.", e);
                                }
                            }
                        } else {
                            // A null result is only logged and the method still returns true,
                            // since only task failure sets succeeded to false.
                            Log.e("FirebaseRemoteConfig", "Activated configs written to disk are null.");
                        }
                    } else {
                        succeeded = false;
                    }
                    return succeeded;
                }
        }
    }

    /**
     * When the native component's provider becomes available, its value is stored in the holder's
     * component reference for later readers. A debug line is logged first when debug logging is
     * enabled.
     */
    @Override
    public void onNativeAvailable(Provider provider) {
        NativeComponentHolder componentHolder = (NativeComponentHolder) this.target;
        Objects.requireNonNull(componentHolder);
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", "Crashlytics native component now available.", null);
        }
        // The provider is read once, here, at the moment it is reported available.
        componentHolder.component.set((NativeComponent) provider.get());
    }

    /**
     * LiveData callback whose meaning depends on kind: 1 is commentary, 3 the squad header, 4 the
     * team tabs, 5 the live score card, 7 the news card, and the default branch the points table.
     */
    @Override
    public void onChanged(Object obj) {
        switch (this.kind) {
            case 1:
                {
                    InningsCommentaryFragment commentaryFragment = (InningsCommentaryFragment) this.target;
                    CommentaryUpdatesModel commentaryUpdatesModel = (CommentaryUpdatesModel) obj;
                    int defaultIndex = InningsCommentaryFragment.DEFAULT_INDEX;
                    Intrinsics.checkNotNullParameter(commentaryFragment, "this$0");
                    OverCommentaryAdapter overCommentaryAdapter = commentaryFragment.commentaryAdapter;
                    List<CommentaryModel> list = commentaryUpdatesModel.getList();
                    Objects.requireNonNull(overCommentaryAdapter);
                    Intrinsics.checkNotNullParameter(list, "list");
                    // The adapter's list is swapped in before any notify call, so getItemCount in
                    // the checks below already counts the new list. Example: growing from 4 to 5
                    // items, an INSERT at position 4 passes 4 < 5 and is signalled.
                    overCommentaryAdapter.commentaryList = list;
                    MatchCommentaryUpdateType type = commentaryUpdatesModel.getType();
                    switch (type) {
                        // RELOAD redraws every row, INSERT signals one new row and UPDATE one
                        // changed row. Any other type keeps the new list without a signal.
                        case RELOAD:
                            commentaryFragment.commentaryAdapter.notifyDataSetChanged();
                            break;
                        case INSERT:
                            {
                                OverCommentaryAdapter overCommentaryAdapter2 = commentaryFragment.commentaryAdapter;
                                int position = commentaryUpdatesModel.getPosition();
                                Objects.requireNonNull(overCommentaryAdapter2);
                                // An insert position outside 0 and the adapter's getItemCount() bound is
                                // ignored. The new list is still kept, but nothing is signalled
                                // for it.
                                if (position >= 0 && position < overCommentaryAdapter2.getItemCount()) {
                                    overCommentaryAdapter2.notifyItemRangeInserted(position, 1);
                                }
                                break;
                            }
                        case UPDATE:
                            {
                                OverCommentaryAdapter overCommentaryAdapter3 = commentaryFragment.commentaryAdapter;
                                int position = commentaryUpdatesModel.getPosition();
                                Objects.requireNonNull(overCommentaryAdapter3);
                                if (position >= 0 && position < overCommentaryAdapter3.getItemCount()) {
                                    // The null payload asks for a full rebind of that one row
                                    // rather than a partial update.
                                    overCommentaryAdapter3.notifyItemRangeChanged(position, 1, null);
                                }
                                break;
                            }
                        default:
                            break;
                    }
                    SharedBinding activityMatchDetailsBinding = commentaryFragment.binding;
                    if (activityMatchDetailsBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // failureLayout is cast to FailureLayoutBinding to reach its root view.
                    View failureRoot = ((app.matches.FailureLayoutBinding) activityMatchDetailsBinding.failureLayout).getRoot();
                    Intrinsics.checkNotNullExpressionValue(failureRoot, "binding.failureLayout.root");
                    // 0 is View.VISIBLE and 8 is View.GONE. Exactly one of the failure layout and
                    // the list is shown: the failure layout when getItemCount() is 0 or less, the list
                    // otherwise.
                    failureRoot.setVisibility(commentaryFragment.commentaryAdapter.getItemCount() <= 0 ? 0 : 8);
                    SharedBinding activityMatchDetailsBinding2 = commentaryFragment.binding;
                    if (activityMatchDetailsBinding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    View recyclerView = (RecyclerView) activityMatchDetailsBinding2.commentaryRecyclerView;
                    Intrinsics.checkNotNullExpressionValue(recyclerView, "binding.commentaryRecyclerView");
                    // This mirrors the failure layout's rule above: with 0 items the failure
                    // layout shows and the list is gone, and with 3 items the reverse.
                    recyclerView.setVisibility(commentaryFragment.commentaryAdapter.getItemCount() > 0 ? 0 : 8);
                    return;
                }
            case 3:
                {
                    // Fills the squad header for the team this fragment shows. The observed model
                    // only gates the work when it is non-null; the team data itself is read from
                    // the view model's matchDetails.
                    SquadFragment squadFragment = (SquadFragment) this.target;
                    MatchDetailsModel matchDetailsModel = (MatchDetailsModel) obj;
                    int defaultIndex = SquadFragment.DEFAULT_INDEX;
                    Intrinsics.checkNotNullParameter(squadFragment, "this$0");
                    if (matchDetailsModel != null) {
                        FragmentSquadBinding squadBinding = squadFragment.binding;
                        if (squadBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        SquadViewModel squadViewModel = squadFragment.getViewModel();
                        MatchDetailsModel squadDetails = squadViewModel.matchDetails;
                        MatchDetailsModel.Team firstTeam;
                        String firstTeamId;
                        if (squadDetails != null && (firstTeam = squadDetails.getTeamA()) != null) {
                            firstTeamId = firstTeam.getId();
                        } else {
                            firstTeamId = null;
                        }
                        MatchDetailsModel.Team teamA;
                        // The view model's teamId picks the side. When it equals team A's id, team
                        // A is shown; otherwise team B is shown, including when matchDetails is
                        // null or team A has no id. The variable teamA holds whichever side was
                        // picked.
                        if (Intrinsics.areEqual(firstTeamId, squadViewModel.teamId)) {
                            MatchDetailsModel currentDetails = squadViewModel.matchDetails;
                            if (currentDetails != null) {
                                teamA = currentDetails.getTeamA();
                            } else {
                                teamA = null;
                            }
                        } else {
                            MatchDetailsModel currentDetails = squadViewModel.matchDetails;
                            if (currentDetails != null) {
                                teamA = currentDetails.getTeamB();
                            } else {
                                teamA = null;
                            }
                        }
                        AppCompatImageView appCompatImageView = squadBinding.secondaryImageView;
                        Intrinsics.checkNotNullExpressionValue(appCompatImageView, "teamFlagImageView");
                        // The image, name and colour calls all accept a null team and pass null
                        // along.
                        ImageLoader.loadImage(appCompatImageView, teamA == null ? null : teamA.getImage());
                        squadBinding.textView.setText(teamA == null ? null : teamA.getName());
                        ViewGroup teamHeaderLayout = squadBinding.secondaryLayout;
                        Context context = squadFragment.getContext();
                        // The same colour is passed for both gradient ends. When getContext() returns null
                        // the background is set to null.
                        teamHeaderLayout.setBackground(context == null ? null : ImageLoader.createGradient(context, teamA == null ? null : teamA.getColor(), teamA == null ? null : teamA.getColor()));
                        View view = squadBinding.imageView;
                        Intrinsics.checkNotNullExpressionValue(view, "liveBadgeImageView");
                        MatchDetailsModel matchDetailsModel2 = squadFragment.getViewModel().matchDetails;
                        // The live badge shows only when the match status is LIVE. A null
                        // matchDetails gives null, which is not LIVE, so the badge is hidden.
                        view.setVisibility((matchDetailsModel2 == null ? null : matchDetailsModel2.getMatchStatus()) == MatchStatus.LIVE ? 0 : 8);
                    }
                    return;
                }
            case 4:
                {
                    // Builds the two team tabs once the match details load. Loading or error
                    // responses leave the current tabs as they are.
                    TeamsFragment teamsFragment = (TeamsFragment) this.target;
                    NetworkResponse networkResponse = (NetworkResponse) obj;
                    int defaultIndex = TeamsFragment.DEFAULT_INDEX;
                    Intrinsics.checkNotNullParameter(teamsFragment, "this$0");
                    if (networkResponse instanceof NetworkResponse.Success) {
                        MatchDetailsModel matchDetailsModel3 = (MatchDetailsModel) ((NetworkResponse.Success) networkResponse).getValue();
                        ViewBindingHolder viewBindingHolder = teamsFragment.binding;
                        if (viewBindingHolder == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        // Two SquadFragments are made, team A first and team B second. Each gets
                        // the same match id and details but its own TEAM_ID, which the squad
                        // branch above compares with team A's id to pick its side.
                        ArrayList<Fragment> arrayList = new ArrayList<>();
                        String matchId = matchDetailsModel3.getMatchId();
                        MatchDetailsModel.Team teamA = matchDetailsModel3.getTeamA();
                        String teamAId = String.valueOf(teamA == null ? null : teamA.getId());
                        Intrinsics.checkNotNullParameter(matchId, "matchId");
                        Fragment teamAFragment = new SquadFragment();
                        Bundle teamAArguments = new Bundle();
                        teamAArguments.putString("MATCH_ID", matchId);
                        teamAArguments.putParcelable("MATCH_DETAILS", matchDetailsModel3);
                        teamAArguments.putString("TEAM_ID", teamAId);
                        teamAFragment.setArguments(teamAArguments);
                        arrayList.add(teamAFragment);
                        String matchIdB = matchDetailsModel3.getMatchId();
                        MatchDetailsModel.Team teamB = matchDetailsModel3.getTeamB();
                        String teamBId = String.valueOf(teamB == null ? null : teamB.getId());
                        Intrinsics.checkNotNullParameter(matchIdB, "matchId");
                        Fragment teamBFragment = new SquadFragment();
                        Bundle teamBArguments = new Bundle();
                        teamBArguments.putString("MATCH_ID", matchIdB);
                        teamBArguments.putParcelable("MATCH_DETAILS", matchDetailsModel3);
                        teamBArguments.putString("TEAM_ID", teamBId);
                        teamBFragment.setArguments(teamBArguments);
                        arrayList.add(teamBFragment);
                        FragmentListAdapter teamPagerAdapter = new FragmentListAdapter(arrayList, teamsFragment, 2);
                        ((ViewPager2) viewBindingHolder.fourth).setAdapter(teamPagerAdapter);
                        ((ViewPager2) viewBindingHolder.fourth).setOffscreenPageLimit(3);
                        TabLayout tabLayout = (TabLayout) viewBindingHolder.fifth;
                        ViewPager2 viewPager2 = (ViewPager2) viewBindingHolder.fourth;
                        // The DispatchingCallback built on teamsFragment supplies the tab labels
                        // to the mediator.
                        DispatchingCallback dispatchingCallback = new DispatchingCallback(teamsFragment);
                        // Any earlier mediator is detached before a new one is attached. Each
                        // further Success value therefore rebuilds the tabs instead of leaving two
                        // mediators on the same TabLayout and ViewPager2.
                        if (teamsFragment.tabMediator != null) {
                            teamsFragment.tabMediator.detach();
                        }
                        (teamsFragment.tabMediator = new TabLayoutMediator(tabLayout, viewPager2, dispatchingCallback)).attach();
                    }
                    return;
                }
            case 5:
                {
                    // Applies a live score message to the match card. The message's scores belong
                    // to one team, whose status line and the summary get the short score first.
                    // Both status lines, the icons, the summary and the current score and overs
                    // are then set again, from the live block and the list item's stored scores.
                    LiveMatchFragment liveMatchFragment = (LiveMatchFragment) this.target;
                    MatchDetailsMessage matchDetailsMessage = (MatchDetailsMessage) obj;
                    int initialIndex = LiveMatchFragment.INITIAL_INDEX;
                    Intrinsics.checkNotNullParameter(liveMatchFragment, "this$0");
                    MatchListsResultModel.MatchListsResultModelItem matchListsResultModelItem = liveMatchFragment.getViewModel().matchItem;
                    // getScores is read four times, and each read yields a null piece when the
                    // message carries no scores.
                    MatchDetailsModel.Scores.Score teamScore = matchDetailsMessage.getScores();
                    String teamId = teamScore == null ? null : teamScore.getTeamId();
                    MatchDetailsModel.Scores.Score runsScore = matchDetailsMessage.getScores();
                    Integer runs = runsScore == null ? null : Integer.valueOf(runsScore.getRuns());
                    MatchDetailsModel.Scores.Score wicketsScore = matchDetailsMessage.getScores();
                    Integer wickets = wicketsScore == null ? null : Integer.valueOf(wicketsScore.getWickets());
                    MatchDetailsModel.Scores.Score ballsScore = matchDetailsMessage.getScores();
                    Integer balls = ballsScore == null ? null : Integer.valueOf(ballsScore.getBalls());
                    String summary = matchDetailsMessage.getSummary();
                    String overs = ImageLoader.formatOvers(balls);
                    // A missing runs or wickets value shows as 0, as on the live card.
                    String scoreText = liveMatchFragment.getString(R.string.text_with_divider, String.valueOf(runs == null ? 0 : runs), String.valueOf(wickets == null ? 0 : wickets));
                    Intrinsics.checkNotNullExpressionValue(scoreText, "getString(R.string.text_\u2026ng(), wickets.toString())");
                    MatchDetailsModel.Team itemTeamA;
                    String itemTeamAId;
                    if (matchListsResultModelItem != null && (itemTeamA = matchListsResultModelItem.getTeamA()) != null) {
                        itemTeamAId = itemTeamA.getId();
                    } else {
                        itemTeamAId = null;
                    }
                    // The message's scores go to team A when their team id matches the list item's
                    // team A id, and otherwise to team B. A null item or null team A sends them to
                    // team B unless the scores' team id is also null.
                    if (Intrinsics.areEqual(teamId, itemTeamAId)) {
                        Intrinsics.checkNotNullParameter(summary, "summary");
                        FragmentLiveMatchBinding scoreBinding = liveMatchFragment.getBinding();
                        scoreBinding.teamAStatusTextView.setText(scoreText + " " + overs);
                        scoreBinding.matchSummaryTextView.setText(summary);
                    } else {
                        Intrinsics.checkNotNullParameter(summary, "summary");
                        FragmentLiveMatchBinding scoreBinding = liveMatchFragment.getBinding();
                        scoreBinding.teamBStatusTextView.setText(scoreText + " " + overs);
                        scoreBinding.matchSummaryTextView.setText(summary);
                    }
                    FragmentLiveMatchBinding matchBinding = liveMatchFragment.getBinding();
                    MatchListsResultModel.MatchListsResultModelItem currentItem = liveMatchFragment.getViewModel().matchItem;
                    MatchDetailsModel.Scores itemScoresA;
                    Iterable scoreListA;
                    // The first score entry whose team id equals team A's id is taken. It stays
                    // null if the item, its scores or the list is null, or if none matches; the
                    // team B search below works the same way.
                    MatchDetailsModel.Scores.Score teamAScore = null;
                    if (currentItem != null && (itemScoresA = currentItem.getScores()) != null && (scoreListA = itemScoresA.getScores()) != null) {
                        Iterator it = scoreListA.iterator();
                        while (it.hasNext()) {
                            Object next = it.next();
                            String scoreTeamId = ((MatchDetailsModel.Scores.Score) next).getTeamId();
                            MatchDetailsModel.Team teamA = currentItem.getTeamA();
                            if (Intrinsics.areEqual(scoreTeamId, teamA == null ? null : teamA.getId())) {
                                teamAScore = (MatchDetailsModel.Scores.Score) next;
                                break;
                            }
                        }
                    }
                    MatchDetailsModel.Scores itemScoresB;
                    Iterable scoreListB;
                    MatchDetailsModel.Scores.Score teamBScore = null;
                    if (currentItem != null && (itemScoresB = currentItem.getScores()) != null && (scoreListB = itemScoresB.getScores()) != null) {
                        Iterator it2 = scoreListB.iterator();
                        while (it2.hasNext()) {
                            Object next2 = it2.next();
                            String scoreTeamId = ((MatchDetailsModel.Scores.Score) next2).getTeamId();
                            MatchDetailsModel.Team teamB = currentItem.getTeamB();
                            if (Intrinsics.areEqual(scoreTeamId, teamB == null ? null : teamB.getId())) {
                                teamBScore = (MatchDetailsModel.Scores.Score) next2;
                                break;
                            }
                        }
                    }
                    MatchDetailsModel.Live live = matchDetailsMessage.getLive();
                    String battingTeamId = live == null ? null : live.getCurrentBattingTeam();
                    MatchDetailsModel.Team currentTeamA;
                    String currentTeamAId;
                    if (currentItem != null && (currentTeamA = currentItem.getTeamA()) != null) {
                        currentTeamAId = currentTeamA.getId();
                    } else {
                        currentTeamAId = null;
                    }
                    // Batting status comes from the live block's current batting team. With no
                    // live block both comparisons are made against null, and a team then counts as
                    // batting only if its own id is also null.
                    boolean teamABatting = Intrinsics.areEqual(battingTeamId, currentTeamAId);
                    MatchDetailsModel.Live live1 = matchDetailsMessage.getLive();
                    String currentBattingTeam = live1 == null ? null : live1.getCurrentBattingTeam();
                    String currentTeamBId = null;
                    if (currentItem != null) {
                        MatchDetailsModel.Team currentTeamB = currentItem.getTeamB();
                        if (currentTeamB != null) {
                            currentTeamBId = currentTeamB.getId();
                        }
                    }
                    boolean teamBBatting = Intrinsics.areEqual(currentBattingTeam, currentTeamBId);
                    int teamBIcon = R.drawable.ic_ball;
                    // Each team shows the bat only when the live block names it the batting
                    // team, as its label below says.
                    int teamAIcon = teamABatting ? R.drawable.ic_bat : R.drawable.ic_ball;
                    if (teamBBatting) {
                        teamBIcon = R.drawable.ic_bat;
                    }
                    CharSequence teamAText;
                    if (teamABatting) {
                        teamAText = liveMatchFragment.getString(R.string.batting);
                        Intrinsics.checkNotNullExpressionValue(teamAText, "{\n                getStr\u2026ng.batting)\n            }");
                    } else if (teamAScore == null) {
                        teamAText = liveMatchFragment.getString(R.string.yet_to_bat);
                        Intrinsics.checkNotNullExpressionValue(teamAText, "{\n                    ge\u2026to_bat)\n                }");
                    } else {
                        // The score line is bold runs and wickets (StyleSpan 1 is Typeface.BOLD),
                        // a space, then the overs at 25 pixels through AbsoluteSizeSpan. Flag 17
                        // is Spanned.SPAN_INCLUSIVE_EXCLUSIVE. Each span runs from the builder
                        // length before its append to the length after it, so it covers only its
                        // own part. Example: 187, 6 and 120 balls give a bold part from
                        // text_with_divider("187", "6"), a space, and formatOvers(120) at 25 px.
                        SpannableStringBuilder spannableStringBuilder4 = new SpannableStringBuilder();
                        StyleSpan styleSpan5 = new StyleSpan(1);
                        int length6 = spannableStringBuilder4.length();
                        spannableStringBuilder4.append((CharSequence) liveMatchFragment.getString(R.string.text_with_divider, String.valueOf(teamAScore.getRuns()), String.valueOf(teamAScore.getWickets())));
                        spannableStringBuilder4.setSpan(styleSpan5, length6, spannableStringBuilder4.length(), 17);
                        spannableStringBuilder4.append((CharSequence) " ");
                        AbsoluteSizeSpan absoluteSizeSpan2 = new AbsoluteSizeSpan(25);
                        int length7 = spannableStringBuilder4.length();
                        spannableStringBuilder4.append((CharSequence) ImageLoader.formatOvers(Integer.valueOf(teamAScore.getBalls())));
                        spannableStringBuilder4.setSpan(absoluteSizeSpan2, length7, spannableStringBuilder4.length(), 17);
                        // SpannedString copies the builder into an immutable text for the
                        // TextView.
                        teamAText = new SpannedString(spannableStringBuilder4);
                    }
                    CharSequence teamBText;
                    if (teamBBatting) {
                        teamBText = liveMatchFragment.getString(R.string.batting);
                        Intrinsics.checkNotNullExpressionValue(teamBText, "{\n                getStr\u2026ng.batting)\n            }");
                    } else if (teamBScore == null) {
                        teamBText = liveMatchFragment.getString(R.string.yet_to_bat);
                        Intrinsics.checkNotNullExpressionValue(teamBText, "{\n                    ge\u2026to_bat)\n                }");
                    } else {
                        // Same layout as team A's score text above: bold runs and wickets, a
                        // space, then the overs at 25 pixels.
                        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
                        StyleSpan styleSpan = new StyleSpan(1);
                        int length = spannableStringBuilder.length();
                        spannableStringBuilder.append((CharSequence) liveMatchFragment.getString(R.string.text_with_divider, String.valueOf(teamBScore.getRuns()), String.valueOf(teamBScore.getWickets())));
                        spannableStringBuilder.setSpan(styleSpan, length, spannableStringBuilder.length(), 17);
                        spannableStringBuilder.append((CharSequence) " ");
                        AbsoluteSizeSpan absoluteSizeSpan = new AbsoluteSizeSpan(25);
                        int length2 = spannableStringBuilder.length();
                        spannableStringBuilder.append((CharSequence) ImageLoader.formatOvers(Integer.valueOf(teamBScore.getBalls())));
                        spannableStringBuilder.setSpan(absoluteSizeSpan, length2, spannableStringBuilder.length(), 17);
                        teamBText = new SpannedString(spannableStringBuilder);
                    }
                    matchBinding.teamAStatusTextView.setText(teamAText);
                    matchBinding.teamBStatusTextView.setText(teamBText);
                    ((AppCompatImageView) matchBinding.teamAStatusImageView).setImageResource(teamAIcon);
                    ((AppCompatImageView) matchBinding.teamBStatusImageView).setImageResource(teamBIcon);
                    // The summary set earlier in this call is written again from the same message.
                    String latestSummary = matchDetailsMessage.getSummary();
                    matchBinding.matchSummaryTextView.setText(latestSummary);
                    TextView textView2 = matchBinding.currentScoresTextView;
                    Object[] objArr = new Object[2];
                    MatchDetailsModel.Live runsLive = matchDetailsMessage.getLive();
                    // The current score uses the live block's runs and wickets, while the overs
                    // line below comes from the scores block's balls.
                    objArr[0] = String.valueOf(runsLive == null ? null : Integer.valueOf(runsLive.getRuns()));
                    MatchDetailsModel.Live wicketsLive = matchDetailsMessage.getLive();
                    objArr[1] = String.valueOf(wicketsLive == null ? null : Integer.valueOf(wicketsLive.getWickets()));
                    textView2.setText(liveMatchFragment.getString(R.string.text_with_divider, objArr));
                    TextView textView3 = matchBinding.currentOversTextView;
                    Object[] objArr2 = new Object[1];
                    MatchDetailsModel.Scores.Score oversScore = matchDetailsMessage.getScores();
                    objArr2[0] = ImageLoader.formatOvers(oversScore == null ? null : Integer.valueOf(oversScore.getBalls()));
                    textView3.setText(liveMatchFragment.getString(R.string.text_with_overs_text, objArr2));
                    return;
                }
            case 7:
                {
                    // Fills a single news card; a null item leaves the card untouched.
                    NewsFragment newsFragment = (NewsFragment) this.target;
                    NewsListModel.NewsListModelItem newsListModelItem = (NewsListModel.NewsListModelItem) obj;
                    int defaultIndex = NewsFragment.DEFAULT_INDEX;
                    Intrinsics.checkNotNullParameter(newsFragment, "this$0");
                    if (newsListModelItem != null) {
                        FragmentNewsBinding newsBinding = newsFragment.binding;
                        if (newsBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        // The click listener is given this item and binding, so each new item
                        // replaces the earlier listener.
                        newsBinding.getRoot().setOnClickListener(new NewsLinkClickListener(newsFragment, newsListModelItem, newsBinding));
                        ImageView newsImageView = (AppCompatImageView) newsBinding.newsImageView;
                        Intrinsics.checkNotNullExpressionValue(newsImageView, "newsImageView");
                        String imageUrl = newsListModelItem.getImageUrl();
                        Context context = newsImageView.getContext();
                        Intrinsics.checkNotNullExpressionValue(context, "fun ImageView.load(\n    uri: String?,\n    imageLoader: ImageLoader = context.imageLoader,\n    builder: ImageRequest.Builder.() -> Unit = {}\n): Disposable = loadAny(uri, imageLoader, builder)");
                        coil.ImageLoader requestLoader = coil.Coil.imageLoader(context);
                        Context requestContext = newsImageView.getContext();
                        Intrinsics.checkNotNullExpressionValue(requestContext, "context");
                        // The Coil request shows the placeholder while loading and uses the same
                        // drawable when loading fails. enqueue returns at once and sets the loaded
                        // image into newsImageView when it is ready.
                        ImageRequest.Builder requestBuilder = new ImageRequest.Builder(requestContext);
                        requestBuilder.data(imageUrl);
                        requestBuilder.target(newsImageView);
                        requestBuilder.placeholder(R.drawable.ic_news_placeholder);
                        requestBuilder.error(R.drawable.ic_news_placeholder);
                        requestLoader.enqueue(requestBuilder.build());
                        ((AppCompatTextView) newsBinding.newsTitleTextView).setText(newsListModelItem.getTitle());
                        ((AppCompatTextView) newsBinding.newsProviderTextView).setText(newsListModelItem.getSource());
                        // The published time is parsed to a date and formatted as two-digit day,
                        // two-digit month and four-digit year joined by hyphens.
                        String publishedAt = AppUtils.formatDate(AppUtils.toDate(newsListModelItem.getPublishedAt()), "dd-MM-yyyy");
                        View newsTimeTextView = (AppCompatTextView) newsBinding.newsTimeTextView;
                        Intrinsics.checkNotNullExpressionValue(newsTimeTextView, "newsTimeTextView");
                        // An empty formatted string hides the time view, though its text is still
                        // set.
                        newsTimeTextView.setVisibility(publishedAt.length() > 0 ? 0 : 8);
                        ((AppCompatTextView) newsBinding.newsTimeTextView).setText(publishedAt);
                    }
                    return;
                }
            default:
                {
                    // Switches the points table between loading, content and failure states by
                    // response type. Loading shows only the loading layout, Success shows only the
                    // card and fills the adapter, NetworkError, ConnectionError and GenericError
                    // show only the failure layout, and any other response changes nothing.
                    PointsTableFragment pointsTableFragment = (PointsTableFragment) this.target;
                    NetworkResponse networkResponse2 = (NetworkResponse) obj;
                    int defaultIndex = PointsTableFragment.DEFAULT_INDEX;
                    Intrinsics.checkNotNullParameter(pointsTableFragment, "this$0");
                    // Starts as GONE, so the Loading path hides the failure layout through the
                    // shared setVisibility at the end; only the error paths raise it to VISIBLE.
                    int failureVisibility = 8;
                    View failureRoot;
                    if (networkResponse2 instanceof NetworkResponse.Loading) {
                        ScorecardBinding pointsTableBinding = pointsTableFragment.binding;
                        if (pointsTableBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        View loadingRoot = (ConstraintLayout) pointsTableBinding.teamBinding.root;
                        Intrinsics.checkNotNullExpressionValue(loadingRoot, "loadingLayout.root");
                        loadingRoot.setVisibility(0);
                        View detailsCard = pointsTableBinding.cardView;
                        Intrinsics.checkNotNullExpressionValue(detailsCard, "detailsCard");
                        detailsCard.setVisibility(8);
                        failureRoot = pointsTableBinding.headerBinding.getRoot();
                        Intrinsics.checkNotNullExpressionValue(failureRoot, "failureLayout.root");
                    } else {
                        if (networkResponse2 instanceof NetworkResponse.Success) {
                            ScorecardBinding pointsTableBinding = pointsTableFragment.binding;
                            if (pointsTableBinding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            View loadingRoot = (ConstraintLayout) pointsTableBinding.teamBinding.root;
                            Intrinsics.checkNotNullExpressionValue(loadingRoot, "loadingLayout.root");
                            loadingRoot.setVisibility(8);
                            View detailsCard = pointsTableBinding.cardView;
                            Intrinsics.checkNotNullExpressionValue(detailsCard, "detailsCard");
                            detailsCard.setVisibility(0);
                            ViewUtils.setRootVisibility(pointsTableBinding.headerBinding, "failureLayout.root", 8);
                            ScoreAdapter scoreAdapter = pointsTableFragment.adapter;
                            if (scoreAdapter == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("pointsTableAdapter");
                                throw null;
                            }
                            // Success returns here and skips the shared setVisibility at the end,
                            // because the helper call above has already hidden the failure layout.
                            scoreAdapter.setItems((ArrayList) ((NetworkResponse.Success) networkResponse2).getValue());
                            return;
                        }
                        ScorecardBinding pointsTableBinding;
                        // NetworkError and the two other error types take the same path below;
                        // they differ only in which check matches.
                        if (networkResponse2 instanceof NetworkResponse.NetworkError) {
                            pointsTableBinding = pointsTableFragment.binding;
                            if (pointsTableBinding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                        } else {
                            // A response of any other type returns before touching a view.
                            if (!(networkResponse2 instanceof NetworkResponse.ConnectionError) && !(networkResponse2 instanceof NetworkResponse.GenericError)) {
                                return;
                            }
                            pointsTableBinding = pointsTableFragment.binding;
                            if (pointsTableBinding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                        }
                        View loadingRoot = (ConstraintLayout) pointsTableBinding.teamBinding.root;
                        Intrinsics.checkNotNullExpressionValue(loadingRoot, "loadingLayout.root");
                        loadingRoot.setVisibility(8);
                        View detailsCard = pointsTableBinding.cardView;
                        Intrinsics.checkNotNullExpressionValue(detailsCard, "detailsCard");
                        detailsCard.setVisibility(8);
                        failureRoot = pointsTableBinding.headerBinding.getRoot();
                        Intrinsics.checkNotNullExpressionValue(failureRoot, "failureLayout.root");
                        // Only error responses reach this line, so only they make the failure
                        // layout visible.
                        failureVisibility = 0;
                    }
                    failureRoot.setVisibility(failureVisibility);
                    return;
                }
        }
    }

    /**
     * Each constructor pairs its target with a fixed kind. The overload is chosen by the
     * argument's static type at the call site, so a target must be passed with its exact declared
     * type to get the matching kind. Kind 3 drives the squad header branch of onChanged.
     */
    public ActionDispatcher(SquadFragment target) {
        this.kind = 3;
        this.target = target;
    }

    /**
     * Kind 6; onRefresh works on this target.
     */
    public ActionDispatcher(NewsListFragment target) {
        this.kind = 6;
        this.target = target;
    }

    /**
     * Kind 15; onSuccess passes this target on with the result.
     */
    public ActionDispatcher(RemoteConfigManager target) {
        this.kind = 15;
        this.target = target;
    }

    /**
     * Kind 17; fetch returns this target inside a completed task.
     */
    public ActionDispatcher(com.google.firebase.remoteconfig.internal.a_2.a_3 target) {
        this.kind = 17;
        this.target = target;
    }

    public ActionDispatcher(Dispatcher target) {
        this.kind = 0;
        this.target = target;
    }

    /**
     * Kind 4, the team tabs branch of onChanged.
     */
    public ActionDispatcher(TeamsFragment target) {
        this.kind = 4;
        this.target = target;
    }

    /**
     * Kind 5, the live score branch of onChanged.
     */
    public ActionDispatcher(LiveMatchFragment target) {
        this.kind = 5;
        this.target = target;
    }

    /**
     * Kind 12; the string is the SQL statement run by the default branch of execute2.
     */
    public ActionDispatcher(String target) {
        this.kind = 12;
        this.target = target;
    }

    /**
     * Kind 16, handled by the config activation default branch of onResult.
     */
    public ActionDispatcher(RemoteConfigClient target) {
        this.kind = 16;
        this.target = target;
    }

    /**
     * Kind 7, the news card branch of onChanged.
     */
    public ActionDispatcher(NewsFragment target) {
        this.kind = 7;
        this.target = target;
    }

    /**
     * Kind 19; onError reports to this callback and does nothing when it is null.
     */
    public ActionDispatcher(ResultCallback target) {
        this.kind = 19;
        this.target = target;
    }

    /**
     * Kind 8, which onChanged handles in its default branch as the points table.
     */
    public ActionDispatcher(PointsTableFragment target) {
        this.kind = 8;
        this.target = target;
    }

    /**
     * Kind 10, the HTTP upload branch of execute2.
     */
    public ActionDispatcher(TransportBackend target) {
        this.kind = 10;
        this.target = target;
    }

    /**
     * Kind 13; onNativeAvailable stores the component into this holder.
     */
    public ActionDispatcher(NativeComponentHolder target) {
        this.kind = 13;
        this.target = target;
    }

    /**
     * Kind 1, the commentary branch of onChanged.
     */
    public ActionDispatcher(InningsCommentaryFragment target) {
        this.kind = 1;
        this.target = target;
    }

    /**
     * Kind 9; onComplete clears this object's in-flight flag.
     */
    public ActionDispatcher(ReviewState target) {
        this.kind = 9;
        this.target = target;
    }

    /**
     * Kind 2; onConfigureTab reads its label strings from this fragment.
     */
    public ActionDispatcher(CommentaryFragment target) {
        this.kind = 2;
        this.target = target;
    }

    /**
     * Kind 14, the report branch of onResult.
     */
    public ActionDispatcher(ReportSender target) {
        this.kind = 14;
        this.target = target;
    }

    /**
     * Kind 11; produce asks this helper for its writable database.
     */
    public ActionDispatcher(EventDatabaseHelper target) {
        this.kind = 11;
        this.target = target;
    }

    public ActionDispatcher(ResponseHandler target) {
        this.kind = 18;
        this.target = target;
    }

    @Override
    public void onSuccess(Object result) {
        // Hands the target and the Boolean result to RemoteConfigManager.a; a result that is not a
        // Boolean fails here with ClassCastException.
        RemoteConfigManager.a((RemoteConfigManager) this.target, (Boolean) result);
    }

    @Override
    public Object produce() {
        // Each call asks the helper for its writable database, and any error opening it propagates
        // to the caller.
        return ((EventDatabaseHelper) this.target).getWritableDatabase();
    }

    // Rethrows checked exceptions without declaring them on the interface method.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so no check happens and thrown propagates as it is,
        // checked or not. T is inferred as RuntimeException at the call, so callers need no throws
        // clause.
        throw (T) thrown;
    }
}
