/*
 * Feeds a RecyclerView of cricket matches. For each position it picks one of five view types from
 * the match status and from whether the match starts on a new calendar day, then builds the
 * matching holder and binds team names, logos, scores or start time into it. The items list holds
 * every row, including a last slot that stands for the loading indicator while loaderVisible is
 * set; removeLoader drops that slot. Clicks on a match row go to onMatchSelection, and each bound
 * match holder loads a native ad keyed to matchType.
 */
package app.matchlist;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import databinding.ListItemLoaderBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.matches.EndedMatchItemBinding;
import app.matches.ListItemUpcomingMatchBinding;
import app.network.AppUtils;
import app.util.ImageLoader;

import com.fenlavik.cricketscores.R;
import com.fenlavik.cricketscores.model.MatchDetailsModel;
import com.fenlavik.cricketscores.model.MatchListsResultModel;
import com.fenlavik.cricketscores.model.MatchStatus;
import com.fenlavik.cricketscores.model.MatchType;
import com.google.android.material.card.MaterialCardView;

import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class MatchListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Receives the clicked match; each bind wraps it in a new ItemClickListener, so a recycled row
     * never reports the item it showed before.
     */
    public final Function1<MatchListsResultModel.MatchListsResultModelItem, Unit> onMatchSelection;
    /**
     * The five view type ids must stay distinct, because onCreateViewHolder checks them one after
     * another and throws for an id it does not match.
     */
    public final int endedSameDayType = 1;
    public final int upcomingSameDayType = 2;
    public final int endedNewDayType = 3;
    public final int upcomingNewDayType = 4;
    public final int loaderType = 5;

    /**
     * Selects which remote config flag and ad unit series the match holders use for their native
     * ads. It is read at bind time, so a change affects only rows bound afterwards.
     */
    public MatchType matchType = MatchType.ALL;
    /**
     * Every row of the list. When loaderVisible is true, the last entry is the slot for the
     * loading row and is not shown as a match.
     */
    public ArrayList<MatchListsResultModel.MatchListsResultModelItem> items = new ArrayList<>();
    /**
     * Marks that the last entry of items is rendered as the loader; getItemViewType and
     * removeLoader both depend on it.
     */
    public boolean loaderVisible;

    @SuppressWarnings("unchecked")
    public MatchListAdapter(Function1<? super MatchListsResultModel.MatchListsResultModelItem, Unit> function1) {
        this.onMatchSelection = (Function1<MatchListsResultModel.MatchListsResultModelItem, Unit>) function1;
    }

    /**
     * Drops the loader slot. It clears the flag, removes the last entry and tells RecyclerView
     * that one row went away at that index: with 5 entries, index 4 is removed and
     * notifyItemRangeRemoved(4, 1) is sent. Nothing is removed if the loader is not shown or the
     * list is empty, though in the empty case the flag is still cleared.
     */
    public final void removeLoader() {
        if (this.loaderVisible) {
            this.loaderVisible = false;
            if (this.items.isEmpty()) {
                return;
            }
            int size = this.items.size() - 1;
            if (size < this.items.size()) {
                this.items.remove(size);
                // RecyclerView needs this notice to keep its row count in step with items.
                notifyItemRangeRemoved(size, 1);
            }
        }
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public int getItemCount() {
        // The count includes the loader slot when it is present.
        return this.items.size();
    }

    /**
     * Returns the loader type for the last position while the loader is visible. Otherwise an
     * ENDED match maps to an ended type and any other status to an upcoming type. The type is the
     * new-day variant when the start date differs from the previous row's.
     */
    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public int getItemViewType(int position) {
        int i;
        if (position == this.items.size() - 1 && this.loaderVisible) {
            i = this.loaderType;
        } else {
            MatchListsResultModel.MatchListsResultModelItem matchListsResultModelItem = this.items.get(position);
            if (position != 0) {
                // Both start times become dd-MM-yyyy strings before comparing, so the time of day
                // is ignored. A previous match at 10:00 and this one at 18:00 on the same date
                // give a same-day type, while 23:30 followed by 00:15 the next day gives a new-day
                // type.
                long startTime = this.items.get(position - 1).getStartTime();
                long startTime2 = this.items.get(position).getStartTime();
                String formatDate = AppUtils.formatDate(AppUtils.toDate(startTime), "dd-MM-yyyy");
                if (Intrinsics.areEqual(AppUtils.formatDate(AppUtils.toDate(startTime2), "dd-MM-yyyy"), formatDate)) {
                    MatchStatus matchStatus = matchListsResultModelItem.getMatchStatus();
                    switch (matchStatus) {
                        case ENDED:
                            i = this.endedSameDayType;
                            break;
                        default:
                            i = this.upcomingSameDayType;
                            break;
                    }
                } else {
                    MatchStatus matchStatus = matchListsResultModelItem.getMatchStatus();
                    switch (matchStatus) {
                        case ENDED:
                            i = this.endedNewDayType;
                            break;
                        default:
                            i = this.upcomingNewDayType;
                            break;
                    }
                }
            } else {
                // The first row has no row before it, so it always takes a new-day type.
                MatchStatus matchStatus = matchListsResultModelItem.getMatchStatus();
                switch (matchStatus) {
                    case ENDED:
                        i = this.endedNewDayType;
                        break;
                    default:
                        i = this.upcomingNewDayType;
                        break;
                }
            }
        }
        return i;
    }

    /**
     * Ended types inflate the full match layout into a MatchViewHolder, and upcoming types inflate
     * the compact layout into a CompactMatchViewHolder; the boolean passed is true for the new-day
     * variants. The loader type gets a PlaceholderViewHolder.
     */
    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        if (viewType == this.endedNewDayType) {
            return new MatchViewHolder(EndedMatchItemBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false), true);
        }
        if (viewType == this.upcomingNewDayType) {
            return new CompactMatchViewHolder(ListItemUpcomingMatchBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false), true);
        }
        if (viewType == this.endedSameDayType) {
            return new MatchViewHolder(EndedMatchItemBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false), false);
        }
        if (viewType == this.upcomingSameDayType) {
            return new CompactMatchViewHolder(ListItemUpcomingMatchBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false), false);
        }
        if (viewType == this.loaderType) {
            return new PlaceholderViewHolder(ListItemLoaderBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false));
        }
        // Only an id outside the five types reaches here. sneakyThrow throws the checked Exception
        // unwrapped, and the throw keyword tells the compiler the method cannot fall through.
        throw sneakyThrow(new Exception("View type is not supported or recognized"));
    }

    /**
     * Only match holders are bound. A PlaceholderViewHolder falls through both branches and keeps
     * its inflated loader layout, so the loader slot is never read as a match.
     */
    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        if (viewHolder instanceof MatchViewHolder) {
            MatchViewHolder matchViewHolder = (MatchViewHolder) viewHolder;
            MatchType matchType = this.matchType;
            ArrayList<MatchListsResultModel.MatchListsResultModelItem> arrayList = this.items;
            MatchListsResultModel.MatchListsResultModelItem matchListsResultModelItem = arrayList.get(position);
            Function1<MatchListsResultModel.MatchListsResultModelItem, Unit> function1 = this.onMatchSelection;
            matchViewHolder.binding.rootView.setOnClickListener(new ItemClickListener(function1, matchListsResultModelItem));
            MatchDetailsModel.Team teamA = matchListsResultModelItem.getTeamA();
            String str = null;
            // A missing team and a blank name both fall back to the team_to_be_confirmed string,
            // so a null name never reaches setText.
            String name = teamA == null ? null : teamA.getName();
            MatchDetailsModel.Team teamB = matchListsResultModelItem.getTeamB();
            String name2 = teamB == null ? null : teamB.getName();
            if (name == null || name.length() == 0) {
                name = matchViewHolder.binding.teamANameText.getContext().getString(R.string.team_to_be_confirmed);
            }
            matchViewHolder.binding.teamANameText.setText(name);
            if (name2 == null || name2.length() == 0) {
                name2 = ((AppCompatTextView) matchViewHolder.binding.teamBNameText).getContext().getString(R.string.team_to_be_confirmed);
            }
            ((AppCompatTextView) matchViewHolder.binding.teamBNameText).setText(name2);
            AppCompatImageView appCompatImageView = matchViewHolder.binding.teamAImage;
            AppCompatImageView appCompatImageView2 = matchViewHolder.binding.teamBImage;
            AppCompatTextView appCompatTextView = matchViewHolder.binding.teamAScoresText;
            AppCompatTextView appCompatTextView2 = matchViewHolder.binding.teamAOversText;
            AppCompatTextView appCompatTextView3 = (AppCompatTextView) matchViewHolder.binding.teamBScoreText;
            AppCompatTextView appCompatTextView4 = (AppCompatTextView) matchViewHolder.binding.teamBOversText;
            TextView textView2 = matchViewHolder.binding.subTitleText;
            TextView textView3 = matchViewHolder.binding.matchNameText;
            TextView textView4 = matchViewHolder.binding.matchLocationText;
            TextView textView5 = matchViewHolder.binding.summaryText;
            MaterialCardView materialCardView = matchViewHolder.binding.adCard;
            MatchDetailsModel.Team teamA2 = matchListsResultModelItem.getTeamA();
            // A null team yields a null image reference, which is passed to ImageLoader unchanged.
            ImageLoader.loadImage(appCompatImageView, teamA2 == null ? null : teamA2.getImage());
            MatchDetailsModel.Team teamB2 = matchListsResultModelItem.getTeamB();
            if (teamB2 != null) {
                str = teamB2.getImage();
            }
            ImageLoader.loadImage(appCompatImageView2, str);
            textView2.setText(matchListsResultModelItem.getSubtitle());
            textView3.setText(matchListsResultModelItem.getLeagueName());
            textView4.setText(matchListsResultModelItem.getVenue());
            // The subtitle view ends up showing the start date in dd-MM-yyyy form, joined with the
            // subtitle through the comma_divided_text format.
            String formatDate = AppUtils.formatDate(AppUtils.toDate(matchListsResultModelItem.getStartTime()), "dd-MM-yyyy");
            textView2.setText(textView2.getContext().getString(R.string.comma_divided_text, formatDate, matchListsResultModelItem.getSubtitle()));
            textView5.setText(matchListsResultModelItem.getSummary());
            MatchDetailsModel.Scores scores = matchListsResultModelItem.getScores();
            List<MatchDetailsModel.Scores.Score> scores2 = scores == null ? null : scores.getScores();
            // A null scores object, a null list and an empty list all count as no scores, and the
            // four score and overs views are then set to GONE (8).
            boolean noScores = scores2 == null || scores2.isEmpty();
            if (noScores) {
                appCompatTextView.setVisibility(8);
                appCompatTextView3.setVisibility(8);
                appCompatTextView2.setVisibility(8);
                appCompatTextView4.setVisibility(8);
            } else {
                // Recycled holders may have hidden these views for an item without scores.
                appCompatTextView.setVisibility(0);
                appCompatTextView3.setVisibility(0);
                appCompatTextView2.setVisibility(0);
                appCompatTextView4.setVisibility(0);
                // Each team's score is the first entry whose teamId equals that team's id. The
                // comparison accepts null, so when a team is missing, its lookup matches the first
                // score whose teamId is also null.
                Iterator<MatchDetailsModel.Scores.Score> it = scores2.iterator();
                Object teamAScore = null;
                while (true) {
                    if (!it.hasNext()) {
                        break;
                    }
                    Object next = it.next();
                    MatchDetailsModel.Scores.Score score = (MatchDetailsModel.Scores.Score) next;
                    String teamId = score.getTeamId();
                    MatchDetailsModel.Team teamA3 = matchListsResultModelItem.getTeamA();
                    if (Intrinsics.areEqual(teamId, teamA3 == null ? null : teamA3.getId())) {
                        teamAScore = next;
                        break;
                    }
                }
                MatchDetailsModel.Scores.Score score2 = (MatchDetailsModel.Scores.Score) teamAScore;
                Iterator<MatchDetailsModel.Scores.Score> it2 = scores2.iterator();
                Object teamBScore = null;
                while (true) {
                    if (it2.hasNext()) {
                        Object next2 = it2.next();
                        MatchDetailsModel.Scores.Score score3 = (MatchDetailsModel.Scores.Score) next2;
                        String teamId2 = score3.getTeamId();
                        MatchDetailsModel.Team teamB3 = matchListsResultModelItem.getTeamB();
                        if (Intrinsics.areEqual(teamId2, teamB3 == null ? null : teamB3.getId())) {
                            teamBScore = next2;
                            break;
                        }
                    } else {
                        break;
                    }
                }
                MatchDetailsModel.Scores.Score score4 = (MatchDetailsModel.Scores.Score) teamBScore;
                // A found score shows runs and wickets through text_with_divider, and the overs
                // come from the ball count wrapped by text_in_bracket. Without a score, text_0
                // fills both halves of the divider, and the overs view shows it without brackets.
                if (score2 != null) {
                    appCompatTextView.setText(appCompatTextView.getContext().getString(R.string.text_with_divider, String.valueOf(score2.getRuns()), String.valueOf(score2.getWickets())));
                    String formatOvers = ImageLoader.formatOvers(Integer.valueOf(score2.getBalls()));
                    appCompatTextView2.setText(appCompatTextView4.getContext().getString(R.string.text_in_bracket, formatOvers));
                } else {
                    String string = appCompatTextView.getContext().getString(R.string.text_0);
                    appCompatTextView.setText(appCompatTextView.getContext().getString(R.string.text_with_divider, string, string));
                    appCompatTextView2.setText(string);
                }
                if (score4 != null) {
                    appCompatTextView3.setText(appCompatTextView3.getContext().getString(R.string.text_with_divider, String.valueOf(score4.getRuns()), String.valueOf(score4.getWickets())));
                    String formatOvers2 = ImageLoader.formatOvers(Integer.valueOf(score4.getBalls()));
                    appCompatTextView4.setText(appCompatTextView4.getContext().getString(R.string.text_in_bracket, formatOvers2));
                } else {
                    String string2 = appCompatTextView.getContext().getString(R.string.text_0);
                    appCompatTextView3.setText(appCompatTextView3.getContext().getString(R.string.text_with_divider, string2, string2));
                    appCompatTextView4.setText(string2);
                }
            }
            // Runs after the views are filled. loadNativeAd clears and refills this row's ad card
            // on every bind.
            matchViewHolder.loadNativeAd(matchType, materialCardView);
        } else if (viewHolder instanceof CompactMatchViewHolder) {
            CompactMatchViewHolder compactMatchViewHolder = (CompactMatchViewHolder) viewHolder;
            MatchType matchType2 = this.matchType;
            ArrayList<MatchListsResultModel.MatchListsResultModelItem> arrayList2 = this.items;
            MatchListsResultModel.MatchListsResultModelItem matchListsResultModelItem2 = arrayList2.get(position);
            Function1<MatchListsResultModel.MatchListsResultModelItem, Unit> function12 = this.onMatchSelection;
            // As with the full layout, the compact row gets a new listener on each bind, carrying
            // this item.
            compactMatchViewHolder.binding.root.setOnClickListener(new ItemClickListener(function12, matchListsResultModelItem2));
            MatchDetailsModel.Team teamA4 = matchListsResultModelItem2.getTeamA();
            String str = null;
            String name3 = teamA4 == null ? null : teamA4.getName();
            MatchDetailsModel.Team teamB4 = matchListsResultModelItem2.getTeamB();
            String name4 = teamB4 == null ? null : teamB4.getName();
            if (name3 == null || name3.length() == 0) {
                name3 = compactMatchViewHolder.binding.teamANameTextView.getContext().getString(R.string.team_to_be_confirmed);
            }
            compactMatchViewHolder.binding.teamANameTextView.setText(name3);
            if (name4 == null || name4.length() == 0) {
                name4 = compactMatchViewHolder.binding.teamBNameTextView.getContext().getString(R.string.team_to_be_confirmed);
            }
            compactMatchViewHolder.binding.teamBNameTextView.setText(name4);
            AppCompatImageView appCompatImageView3 = compactMatchViewHolder.binding.teamAImageView;
            AppCompatImageView appCompatImageView4 = compactMatchViewHolder.binding.teamBImageView;
            TextView textView7 = compactMatchViewHolder.binding.matchNameTextView;
            TextView textView8 = compactMatchViewHolder.binding.matchLocationTextView;
            TextView textView9 = compactMatchViewHolder.binding.summaryTextView;
            TextView textView10 = compactMatchViewHolder.binding.startTimeTextView;
            TextView textView11 = compactMatchViewHolder.binding.startDateTextView;
            MaterialCardView materialCardView2 = compactMatchViewHolder.binding.adView;
            MatchDetailsModel.Team teamA5 = matchListsResultModelItem2.getTeamA();
            ImageLoader.loadImage(appCompatImageView3, teamA5 == null ? null : teamA5.getImage());
            MatchDetailsModel.Team teamB5 = matchListsResultModelItem2.getTeamB();
            if (teamB5 != null) {
                str = teamB5.getImage();
            }
            ImageLoader.loadImage(appCompatImageView4, str);
            // The compact layout puts subtitle and league name on one line through
            // pipe_separated_text and has no score views.
            textView7.setText(textView7.getContext().getString(R.string.pipe_separated_text, matchListsResultModelItem2.getSubtitle(), matchListsResultModelItem2.getLeagueName()));
            // One Date is formatted twice: a 12-hour time with an AM/PM marker for the time view,
            // and a day, month-name and year string for the date view.
            Date date = AppUtils.toDate(matchListsResultModelItem2.getStartTime());
            String formatDate2 = AppUtils.formatDate(date, "hh:mm a");
            String formatDate3 = AppUtils.formatDate(date, "dd, MMM, yyyy");
            textView8.setText(matchListsResultModelItem2.getVenue());
            textView9.setText(matchListsResultModelItem2.getSummary());
            textView10.setText(formatDate2);
            textView11.setText(formatDate3);
            // The compact card also goes through loadNativeAd, so both row layouts follow the same
            // ad rules.
            compactMatchViewHolder.loadNativeAd(matchType2, materialCardView2);
        }
    }

    // Lets a checked exception escape without a throws clause.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at runtime, so the Throwable is rethrown as
        // itself, and the declared return value is never produced.
        throw (T) thrown;
    }
}
