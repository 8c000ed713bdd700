/*
 * Bundles several unrelated callbacks into one class: each constructor stores two collaborators in
 * first and second and records a kind code. apply, onSchedule, then and handle cast first and
 * second to fixed types whatever the kind, so each works only on an instance built from the
 * matching pair of types, as a mismatched cast throws ClassCastException. onChanged alone switches
 * on kind: kind 0 binds an observed live-match item to the fragment's views, and every other kind
 * treats the pair as a SingleLiveEvent and its wrapped observer.
 */
package app.livematch;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.drawable.GradientDrawable;
import android.text.SpannableStringBuilder;
import android.text.SpannedString;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.lifecycle.Observer;

import app.matches.FragmentLiveMatchBinding;
import app.network.SingleLiveEvent;
import app.util.ImageLoader;
import app.viewmodel.LiveMatchViewModel;

import com.fenlavik.cricketscores.R;
import com.fenlavik.cricketscores.model.MatchDetailsModel;
import com.fenlavik.cricketscores.model.MatchListsResultModel;
import com.google.android.datatransport.Encoding;
import com.google.android.datatransport.TransportScheduleCallback;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.persistence.MoveToNextFunction;
import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.components.OptionalProvider;
import com.google.firebase.crashlytics.internal.common.CrashlyticsReportWithSessionId;
import com.google.firebase.crashlytics.internal.model.serialization.CrashlyticsReportJsonTransform;
import com.google.firebase.crashlytics.internal.send.DataTransportCrashlyticsReportSender;
import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigFetchThrottledException;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;
import com.google.firebase.remoteconfig.internal.ConfigMetadataClient;

import java.util.Date;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class MultiCallback implements Observer, SQLiteEventStore.Function, Deferred.DeferredHandler, TransportScheduleCallback, Continuation {
    // Selects which of the callback roles this instance plays.
    public final int kind;
    /**
     * The two collaborators of the current role; their real types follow from the constructor
     * used, for example ConfigFetchHandler and Date for kind 5.
     */
    public final Object first, second;

    /**
     * Answers whether any event is stored for the transport context in second: the context's row
     * id is looked up through the store in first using the given database, and only an existing id
     * leads to a query.
     */
    @Override
    public Object apply(Object obj) {
        final SQLiteEventStore eventStore = (SQLiteEventStore)this.first;
        final TransportContext transportContext = (TransportContext)this.second;
        final SQLiteDatabase database = (SQLiteDatabase)obj;
        final Encoding job = SQLiteEventStore.PROTOBUF_ENCODING;
        final Long contextId;
        // No id for the context means the answer is false without touching the events table.
        if ((contextId = eventStore.getTransportContextId(database, transportContext)) == null) {
            return false;
        }
        // LIMIT 1 stops at the first matching row, so the cost does not grow with the number of
        // events; the cursor goes through MoveToNextFunction, whose Boolean becomes the result.
        return (Boolean)SQLiteEventStore.tryWithCursor(eventStore.getDb().rawQuery("SELECT 1 FROM events WHERE context_id = ? LIMIT 1", new String[] { contextId.toString() }), MoveToNextFunction.INSTANCE);
    }

    /**
     * Completes the task source in first once transport scheduling reports back: a failure fails
     * the task with that exception, and success completes it with the report and session id held
     * in second.
     */
    @Override
    public void onSchedule(final Exception ex) {
        final TaskCompletionSource taskCompletionSource = (TaskCompletionSource)this.first;
        final CrashlyticsReportWithSessionId reportWithSessionId = (CrashlyticsReportWithSessionId)this.second;
        final CrashlyticsReportJsonTransform transform = DataTransportCrashlyticsReportSender.TRANSFORM;
        // trySetException and trySetResult return false instead of throwing when the task is
        // already complete, so a repeated callback cannot crash here.
        if (ex != null) {
            taskCompletionSource.trySetException(ex);
            return;
        }
        taskCompletionSource.trySetResult(reportWithSessionId);
    }

    /**
     * Records the outcome of a Remote Config fetch in the metadata client and passes the task on
     * unchanged; each write runs under frcInfoLock so writers sharing that lock do not interleave.
     */
    @Override
    public Object then(final Task task) {
        final ConfigFetchHandler fetchHandler = (ConfigFetchHandler)this.first;
        final Date fetchTime = (Date)this.second;
        final int[] backoffDurations = ConfigFetchHandler.BACKOFF_TIME_DURATIONS_IN_MINUTES;
        // Success stores status -1 and the time from the Date in second, in milliseconds since the
        // epoch.
        if (task.isSuccessful()) {
            final ConfigMetadataClient metadataClient = fetchHandler.frcMetadata;
            synchronized (metadataClient.frcInfoLock) {
                metadataClient.frcMetadata.edit().putInt("last_fetch_status", -1).putLong("last_fetch_time_in_millis", fetchTime.getTime()).apply();
            }
        } else {
            final Exception exception = task.getException();
            // A failed task with a null exception falls through and leaves the stored status
            // untouched.
            if (exception != null) {
                final boolean throttled = exception instanceof FirebaseRemoteConfigFetchThrottledException;
                final ConfigMetadataClient metadataClient = fetchHandler.frcMetadata;
                // Throttling is told apart by type: FirebaseRemoteConfigFetchThrottledException
                // writes status 2 and any other exception status 1; the fetch time is only written
                // on success.
                if (throttled) {
                    synchronized (metadataClient.frcInfoLock) {
                        metadataClient.frcMetadata.edit().putInt("last_fetch_status", 2).apply();
                    }
                } else {
                    synchronized (metadataClient.frcInfoLock) {
                        metadataClient.frcMetadata.edit().putInt("last_fetch_status", 1).apply();
                    }
                }
            }
        }
        // Returning the task itself lets the next continuation see the original result or failure.
        return task;
    }

    @Override
    public void handle(final Provider provider) {
        final Deferred.DeferredHandler firstHandler = (Deferred.DeferredHandler)this.first;
        final Deferred.DeferredHandler secondHandler = (Deferred.DeferredHandler)this.second;
        final Deferred.DeferredHandler<Object> noopHandler = OptionalProvider.NOOP_HANDLER;
        // Fans one provider out to both handlers in order: second runs only after first returns,
        // and an exception from first stops second from being called.
        firstHandler.handle(provider);
        secondHandler.handle(provider);
    }

    /**
     * Kind 5: continuation that records fetch status in then.
     */
    public MultiCallback(final ConfigFetchHandler first, final Date second) {
        this.kind = 5;
        this.first = first;
        this.second = second;
    }

    /**
     * Kind 0: onChanged binds a live match item into this fragment's views using this view model.
     */
    public MultiCallback(final LiveMatchFragment first, final LiveMatchViewModel second) {
        this.kind = 0;
        this.first = first;
        this.second = second;
    }

    /**
     * Kind 1: onChanged forwards a value to the observer only while the event is pending.
     */
    public MultiCallback(final SingleLiveEvent first, final Observer second) {
        this.kind = 1;
        this.first = first;
        this.second = second;
    }

    /**
     * Kind 3: handle calls both handlers with the same provider.
     */
    public MultiCallback(final Deferred.DeferredHandler first, final Deferred.DeferredHandler second) {
        this.kind = 3;
        this.first = first;
        this.second = second;
    }

    /**
     * Kind 4: onSchedule completes this task source with this report.
     */
    public MultiCallback(final TaskCompletionSource first, final CrashlyticsReportWithSessionId second) {
        this.kind = 4;
        this.first = first;
        this.second = second;
    }

    /**
     * Only kind 0 takes the match-binding branch; kinds 1, 3, 4 and 5 all reach default, which
     * casts first to SingleLiveEvent.
     */
    @Override
    public void onChanged(final Object o) {
        switch (this.kind) {
            default: {
                final SingleLiveEvent singleLiveEvent = (SingleLiveEvent)this.first;
                final Observer observer = (Observer)this.second;
                final int initialVersion = SingleLiveEvent.INITIAL_VERSION;
                Intrinsics.checkNotNullParameter((Object)singleLiveEvent, "this$0");
                Intrinsics.checkNotNullParameter((Object)observer, "$observer");
                // compareAndSet consumes the shared pending flag atomically, so of all wrappers
                // around the same SingleLiveEvent only the first to see it true forwards the
                // value; until pending is true again, later changes are dropped.
                if (singleLiveEvent.pending.compareAndSet(true, false)) {
                    observer.onChanged(o);
                    return;
                }
                break;
            }
            case 0: {
                final LiveMatchFragment liveMatchFragment = (LiveMatchFragment)this.first;
                final LiveMatchViewModel liveMatchViewModel = (LiveMatchViewModel)this.second;
                final MatchListsResultModel.MatchListsResultModelItem matchListsResultModelItem = (MatchListsResultModel.MatchListsResultModelItem)o;
                final int liveScore = LiveMatchFragment.INITIAL_INDEX;
                Intrinsics.checkNotNullParameter((Object)liveMatchFragment, "this$0");
                Intrinsics.checkNotNullParameter((Object)liveMatchViewModel, "$this_with");
                final FragmentLiveMatchBinding binding = liveMatchFragment.getBinding();
                // A null item leaves every view as it was.
                if (matchListsResultModelItem != null) {
                    final AppCompatImageView appCompatImageView = (AppCompatImageView)binding.teamAImageView;
                    Intrinsics.checkNotNullExpressionValue((Object)appCompatImageView, "teamAImageView");
                    final MatchDetailsModel.Team team = matchListsResultModelItem.getTeamA();
                    // A missing team passes null to loadImage instead of skipping the call.
                    ImageLoader.loadImage(appCompatImageView, (team == null) ? null : team.getImage());
                    final AppCompatImageView appCompatImageView2 = (AppCompatImageView)binding.teamBImageView;
                    Intrinsics.checkNotNullExpressionValue((Object)appCompatImageView2, "teamBImageView");
                    final MatchDetailsModel.Team team2 = matchListsResultModelItem.getTeamB();
                    ImageLoader.loadImage(appCompatImageView2, (team2 == null) ? null : team2.getImage());
                    final TextView teamANameText = binding.teamANameTextView;
                    final MatchDetailsModel.Team team3 = matchListsResultModelItem.getTeamA();
                    teamANameText.setText((CharSequence)((team3 == null) ? null : team3.getShortName()));
                    final TextView teamBNameText = binding.teamBNameTextView;
                    final MatchDetailsModel.Team team4 = matchListsResultModelItem.getTeamB();
                    teamBNameText.setText((CharSequence)((team4 == null) ? null : team4.getShortName()));
                    final MatchDetailsModel.Team team5 = matchListsResultModelItem.getTeamA();
                    final String color = (team5 == null) ? null : team5.getColor();
                    final MatchDetailsModel.Team team6 = matchListsResultModelItem.getTeamB();
                    final String color2 = (team6 == null) ? null : team6.getColor();
                    // getContext returns null when the fragment is not attached to a host; the
                    // background is then cleared to null instead of getting a gradient from the
                    // two team colours.
                    final Context context = liveMatchFragment.getContext();
                    GradientDrawable gradientDrawable;
                    if (context == null) {
                        gradientDrawable = null;
                    }
                    else {
                        gradientDrawable = ImageLoader.createGradient(context, color, color2);
                    }
                    binding.backgroundContainer.setBackground(gradientDrawable);
                    // Picks the first score whose team id equals team A's id; Intrinsics.areEqual
                    // is null-safe, so when team A is null a score with a null team id would
                    // match. Example: scores [{teamId B}, {teamId A}] give the second entry;
                    // without a match score5 stays null.
                    final MatchDetailsModel.Scores scores = matchListsResultModelItem.getScores();
                    MatchDetailsModel.Scores.Score score5 = null;
                    if (scores != null) {
                        final List<MatchDetailsModel.Scores.Score> scores2 = scores.getScores();
                        if (scores2 != null) {
                            final Iterator<MatchDetailsModel.Scores.Score> iterator = scores2.iterator();
                            while (iterator.hasNext()) {
                                final MatchDetailsModel.Scores.Score score = iterator.next();
                                final String teamId = score.getTeamId();
                                final MatchDetailsModel.Team team7 = matchListsResultModelItem.getTeamA();
                                if (Intrinsics.areEqual((Object)teamId, (Object)((team7 == null) ? null : team7.getId()))) {
                                    score5 = score;
                                    break;
                                }
                            }
                        }
                    }
                    // Same search for team B, scanning the list from the start again.
                    final MatchDetailsModel.Scores scores3 = matchListsResultModelItem.getScores();
                    MatchDetailsModel.Scores.Score score6 = null;
                    if (scores3 != null) {
                        final List<MatchDetailsModel.Scores.Score> scores4 = scores3.getScores();
                        if (scores4 != null) {
                            final Iterator<MatchDetailsModel.Scores.Score> iterator2 = scores4.iterator();
                            while (iterator2.hasNext()) {
                                final MatchDetailsModel.Scores.Score score2 = iterator2.next();
                                final String teamId2 = score2.getTeamId();
                                final MatchDetailsModel.Team team8 = matchListsResultModelItem.getTeamB();
                                if (Intrinsics.areEqual((Object)teamId2, (Object)((team8 == null) ? null : team8.getId()))) {
                                    score6 = score2;
                                    break;
                                }
                            }
                        }
                    }
                    // a is true when the live batting team equals team A's id; if both the live
                    // block and team A are missing, null equals null and a is still true.
                    final MatchDetailsModel.Live live = matchListsResultModelItem.getLive();
                    final String currentBattingTeam = (live == null) ? null : live.getCurrentBattingTeam();
                    final MatchDetailsModel.Team team9 = matchListsResultModelItem.getTeamA();
                    final boolean a = Intrinsics.areEqual((Object)currentBattingTeam, (Object)((team9 == null) ? null : team9.getId()));
                    final MatchDetailsModel.Live live2 = matchListsResultModelItem.getLive();
                    final String currentBattingTeam2 = (live2 == null) ? null : live2.getCurrentBattingTeam();
                    final MatchDetailsModel.Team team10 = matchListsResultModelItem.getTeamB();
                    final boolean b = Intrinsics.areEqual((Object)currentBattingTeam2, (Object)((team10 == null) ? null : team10.getId()));
                    final int n2 = R.drawable.ic_bat;
                    int n3;
                    // Team A gets the bat icon exactly when a is true; b plays no part in the
                    // icons.
                    if (a) {
                        n3 = R.drawable.ic_bat;
                    }
                    else {
                        n3 = R.drawable.ic_ball;
                    }
                    int n4;
                    // Team B's icon is the opposite of team A's, so when neither team is batting
                    // team B shows the bat.
                    if (a) {
                        n4 = R.drawable.ic_ball;
                    }
                    else {
                        n4 = n2;
                    }
                    CharSequence i;
                    // Status text priority: the batting label, then yet-to-bat when no score entry
                    // exists, otherwise a styled score line.
                    if (a) {
                        i = liveMatchFragment.getString(R.string.batting);
                        Intrinsics.checkNotNullExpressionValue((Object)i, "{\n                      \u2026                        }");
                    }
                    else if (score5 == null) {
                        i = liveMatchFragment.getString(R.string.yet_to_bat);
                        Intrinsics.checkNotNullExpressionValue((Object)i, "{\n                      \u2026                        }");
                    }
                    else {
                        final SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
                        final StyleSpan styleSpan = new StyleSpan(1);
                        // Recording the length before each append lets the span cover only the
                        // text just added.
                        final int length = spannableStringBuilder.length();
                        spannableStringBuilder.append(liveMatchFragment.getString(R.string.text_with_divider, new Object[] { String.valueOf(score5.getRuns()), String.valueOf(score5.getWickets()) }));
                        // StyleSpan(1) is Typeface.BOLD and flag 17 is SPAN_INCLUSIVE_EXCLUSIVE,
                        // so the runs-and-wickets part is bold; with runs 145 and wickets 3 the
                        // format resource receives "145" and "3".
                        spannableStringBuilder.setSpan((Object)styleSpan, length, spannableStringBuilder.length(), 17);
                        spannableStringBuilder.append((CharSequence)" ");
                        // The overs text built from the ball count is set at an absolute 25
                        // pixels, after the separating space.
                        final AbsoluteSizeSpan absoluteSizeSpan = new AbsoluteSizeSpan(25);
                        final int length2 = spannableStringBuilder.length();
                        spannableStringBuilder.append(ImageLoader.formatOvers(Integer.valueOf(score5.getBalls())));
                        spannableStringBuilder.setSpan((Object)absoluteSizeSpan, length2, spannableStringBuilder.length(), 17);
                        // Copying into SpannedString gives the TextView an immutable copy of the
                        // text and its spans.
                        i = new SpannedString((CharSequence)spannableStringBuilder);
                    }
                    CharSequence string2;
                    // Team B's status follows the same three-way rule with b and score6.
                    if (b) {
                        string2 = liveMatchFragment.getString(R.string.batting);
                        Intrinsics.checkNotNullExpressionValue((Object)string2, "{\n                      \u2026                        }");
                    }
                    else if (score6 == null) {
                        string2 = liveMatchFragment.getString(R.string.yet_to_bat);
                        Intrinsics.checkNotNullExpressionValue((Object)string2, "{\n                      \u2026                        }");
                    }
                    else {
                        final SpannableStringBuilder spannableStringBuilder2 = new SpannableStringBuilder();
                        final StyleSpan styleSpan2 = new StyleSpan(1);
                        final int length3 = spannableStringBuilder2.length();
                        spannableStringBuilder2.append(liveMatchFragment.getString(R.string.text_with_divider, new Object[] { String.valueOf(score6.getRuns()), String.valueOf(score6.getWickets()) }));
                        spannableStringBuilder2.setSpan((Object)styleSpan2, length3, spannableStringBuilder2.length(), 17);
                        spannableStringBuilder2.append((CharSequence)" ");
                        final AbsoluteSizeSpan absoluteSizeSpan2 = new AbsoluteSizeSpan(25);
                        final int length4 = spannableStringBuilder2.length();
                        spannableStringBuilder2.append(ImageLoader.formatOvers(Integer.valueOf(score6.getBalls())));
                        spannableStringBuilder2.setSpan((Object)absoluteSizeSpan2, length4, spannableStringBuilder2.length(), 17);
                        string2 = new SpannedString((CharSequence)spannableStringBuilder2);
                    }
                    final TextView textView = binding.teamAStatusTextView;
                    Intrinsics.checkNotNullExpressionValue((Object)textView, "teamAStatusTextView");
                    final TextView textView2 = binding.teamBStatusTextView;
                    Intrinsics.checkNotNullExpressionValue((Object)textView2, "teamBStatusTextView");
                    final AppCompatImageView appCompatImageView3 = (AppCompatImageView)binding.teamAStatusImageView;
                    Intrinsics.checkNotNullExpressionValue((Object)appCompatImageView3, "teamAStatusImageView");
                    final AppCompatImageView appCompatImageView4 = (AppCompatImageView)binding.teamBStatusImageView;
                    Intrinsics.checkNotNullExpressionValue((Object)appCompatImageView4, "teamBStatusImageView");
                    final TextView textView3 = binding.matchSummaryTextView;
                    Intrinsics.checkNotNullExpressionValue((Object)textView3, "matchSummaryTextView");
                    final TextView textView4 = binding.currentScoresTextView;
                    Intrinsics.checkNotNullExpressionValue((Object)textView4, "currentScoresTextView");
                    final TextView textView5 = binding.subTitleTextView;
                    Intrinsics.checkNotNullExpressionValue((Object)textView5, "subTitleTextView");
                    final TextView textView6 = binding.matchNameTextView;
                    Intrinsics.checkNotNullExpressionValue((Object)textView6, "matchNameTextView");
                    textView.setText(i);
                    textView2.setText(string2);
                    appCompatImageView3.setImageResource(n3);
                    appCompatImageView4.setImageResource(n4);
                    textView3.setText((CharSequence)matchListsResultModelItem.getSummary());
                    // From here score5 is the batting side's score: team A's when a is true,
                    // otherwise team B's, even when b is false too.
                    if (!a) {
                        score5 = score6;
                    }
                    // A missing score shows 0 runs and 0 wickets rather than failing.
                    textView4.setText((CharSequence)liveMatchFragment.getString(R.string.text_with_divider, new Object[] { String.valueOf((score5 == null) ? 0 : score5.getRuns()), String.valueOf((score5 == null) ? 0 : score5.getWickets()) }));
                    textView5.setText((CharSequence)matchListsResultModelItem.getSubtitle());
                    textView6.setText((CharSequence)matchListsResultModelItem.getLeagueName());
                    // With no score, formatOvers receives null.
                    binding.currentOversTextView.setText((CharSequence)liveMatchFragment.getString(R.string.text_with_overs_text, new Object[] { ImageLoader.formatOvers((score5 == null) ? null : Integer.valueOf(score5.getBalls())) }));
                    // The league check reads the view model's matchItem, not the item just
                    // observed, so the logo follows whichever item the view model holds.
                    final MatchListsResultModel.MatchListsResultModelItem selectedItem = liveMatchViewModel.matchItem;
                    String leagueId;
                    if (selectedItem == null) {
                        leagueId = null;
                    }
                    else {
                        leagueId = selectedItem.getLeagueId();
                    }
                    final boolean isIplMatch = Intrinsics.areEqual((Object)leagueId, (Object)"iplt20_2021");
                    final View leagueLogoImage = binding.matchTypeImageView;
                    // Visibility 0 is View.VISIBLE and 4 is View.INVISIBLE, so the logo keeps its
                    // layout space when hidden; only a leagueId equal to the fixed id shows it.
                    leagueLogoImage.setVisibility(isIplMatch ? 0 : 4);
                    return;
                }
                break;
            }
        }
    }
}
