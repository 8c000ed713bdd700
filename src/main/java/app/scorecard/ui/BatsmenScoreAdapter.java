/*
 * Shows batsmen scoreboard entries in a RecyclerView. onCreateViewHolder inflates the row layout,
 * resolves each required child view and wraps them in a binding held by BatsmanViewHolder.
 * onBindViewHolder reads the entry at the position from the current list and fills name, dismissal
 * text, runs, balls, fours, sixes and strike rate. Lists arrive through submitList, and the diff
 * callback passed to ListAdapter decides which rows are rebound.
 */
package app.scorecard.ui;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.ListAdapter;

import app.matches.LayoutBatsmanDetailedScoresBinding;
import app.network.AppUtils;

import com.fenlavik.cricketscores.R;
import com.fenlavik.cricketscores.model.MatchScoreCardModel;
import com.fenlavik.cricketscores.model.MatchScoreCardModelKt;

public final class BatsmenScoreAdapter extends ListAdapter<MatchScoreCardModel.BatsmenScoreboard, BatsmanViewHolder> {
    /**
     * The diff callback from the model file tells ListAdapter which entries are the same and
     * unchanged, so only changed rows rebind after submitList.
     */
    public BatsmenScoreAdapter() {
        super(MatchScoreCardModelKt.getDiffUtilBatsmenScoreboard());
    }

    @Override
    public void onBindViewHolder(BatsmanViewHolder batsmanViewHolder, int position) {
        // getCurrentList is the list ListAdapter last applied, so the position indexes the same
        // list that getItemCount counted.
        Object currentItem = getCurrentList().get(position);
        MatchScoreCardModel.BatsmenScoreboard batsmenScoreboard = (MatchScoreCardModel.BatsmenScoreboard) currentItem;
        LayoutBatsmanDetailedScoresBinding binding = batsmanViewHolder.binding;
        ((AppCompatTextView) binding.playerTitleTextView).setText(batsmenScoreboard.getPlayerName());
        TextView wicketTextView = (AppCompatTextView) binding.playerSubTitleTextView;
        String wicketDescription = batsmenScoreboard.getWicketDescription();
        // A null or empty wicket description falls back to the not_out string resource; any other
        // text is shown as given.
        wicketTextView.setText((wicketDescription == null || wicketDescription.length() == 0) ? ((AppCompatTextView) binding.playerSubTitleTextView).getContext().getString(R.string.not_out) : batsmenScoreboard.getWicketDescription());
        ((AppCompatTextView) binding.runsTextView).setText(String.valueOf(batsmenScoreboard.getRuns()));
        ((AppCompatTextView) binding.ballsTextView).setText(String.valueOf(batsmenScoreboard.getBalls()));
        ((AppCompatTextView) binding.foursTextView).setText(String.valueOf(batsmenScoreboard.getFours()));
        ((AppCompatTextView) binding.sixesTextView).setText(String.valueOf(batsmenScoreboard.getSixes()));
        ((AppCompatTextView) binding.srTextView).setText(AppUtils.formatTwoDecimals(Double.valueOf(batsmenScoreboard.getStrikeRate())));
    }

    @Override
    public BatsmanViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; the parent is still
        // passed so the root's layout params are resolved.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.layout_batsman_detailed_scores, viewGroup, false);
        // missingId is set to each ID just before its lookup, so when any lookup returns null the
        // nested ifs fall through to the throw naming that first absent view.
        int missingId = R.id.ballsTextView;
        AppCompatTextView ballsTextView = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.ballsTextView);
        if (ballsTextView != null) {
            missingId = R.id.foursTextView;
            AppCompatTextView foursTextView = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.foursTextView);
            if (foursTextView != null) {
                missingId = R.id.playerDetailsLayout;
                ConstraintLayout playerDetailsLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.playerDetailsLayout);
                if (playerDetailsLayout != null) {
                    missingId = R.id.playerSubTitleTextView;
                    AppCompatTextView playerSubTitleTextView = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.playerSubTitleTextView);
                    if (playerSubTitleTextView != null) {
                        missingId = R.id.playerTitleTextView;
                        AppCompatTextView playerTitleTextView = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.playerTitleTextView);
                        if (playerTitleTextView != null) {
                            missingId = R.id.runsTextView;
                            AppCompatTextView runsTextView = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.runsTextView);
                            if (runsTextView != null) {
                                missingId = R.id.sixesTextView;
                                AppCompatTextView sixesTextView = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.sixesTextView);
                                if (sixesTextView != null) {
                                    missingId = R.id.srTextView;
                                    AppCompatTextView srTextView = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.srTextView);
                                    if (srTextView != null) {
                                        // All eight children were found, so the root is cast to
                                        // ConstraintLayout and passed with them into the binding.
                                        ConstraintLayout rootLayout = (ConstraintLayout) view;
                                        LayoutBatsmanDetailedScoresBinding binding = new LayoutBatsmanDetailedScoresBinding(rootLayout, ballsTextView, foursTextView, playerDetailsLayout, playerSubTitleTextView, playerTitleTextView, runsTextView, sixesTextView, srTextView);
                                        return new BatsmanViewHolder(binding);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup failed; getResourceName turns the numeric ID into its
        // resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }
}
