/*
 * Shows bowler scoreboard entries in a RecyclerView. onCreateViewHolder inflates the bowler row
 * layout, resolves each required child view and wraps them in a binding held by BowlerViewHolder.
 * onBindViewHolder reads the entry at the position from the current list and fills name, overs,
 * maidens, runs conceded, wickets, economy and no-balls. Lists arrive through submitList, and the
 * diff callback given to ListAdapter decides which rows rebind.
 */
package app.scorecard.ui;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.ListAdapter;

import app.matches.LayoutBowlerDetailedScoresBinding;
import app.network.AppUtils;
import app.util.ImageLoader;

import com.fenlavik.cricketscores.R;
import com.fenlavik.cricketscores.model.MatchScoreCardModel;
import com.fenlavik.cricketscores.model.MatchScoreCardModelKt;

public final class BowlerScoreAdapter extends ListAdapter<MatchScoreCardModel.BowlersScoreboard, BowlerViewHolder> {
    /**
     * The diff callback from the model file lets ListAdapter compare old and new bowler lists and
     * rebind only rows that changed.
     */
    public BowlerScoreAdapter() {
        super(MatchScoreCardModelKt.getDiffUtilBowlersScoreboard());
    }

    @Override
    public void onBindViewHolder(BowlerViewHolder bowlerViewHolder, int position) {
        // getCurrentList is the list ListAdapter last applied, so the position matches what
        // getItemCount counted.
        Object currentItem = getCurrentList().get(position);
        MatchScoreCardModel.BowlersScoreboard bowlersScoreboard = (MatchScoreCardModel.BowlersScoreboard) currentItem;
        // Overs come from the raw ball count through formatOvers and economy through
        // formatTwoDecimals; the other counts are plain decimal strings.
        LayoutBowlerDetailedScoresBinding binding = bowlerViewHolder.binding;
        ((AppCompatTextView) binding.playerTitleTextView).setText(bowlersScoreboard.getPlayerName());
        ((AppCompatTextView) binding.oversTextView).setText(ImageLoader.formatOvers(Integer.valueOf(bowlersScoreboard.getBalls())));
        ((AppCompatTextView) binding.maidenTextView).setText(String.valueOf(bowlersScoreboard.getMaidens()));
        ((AppCompatTextView) binding.runsTextView).setText(String.valueOf(bowlersScoreboard.getRunsConceded()));
        ((AppCompatTextView) binding.wicketTextView).setText(String.valueOf(bowlersScoreboard.getWickets()));
        ((AppCompatTextView) binding.ecoTextView).setText(AppUtils.formatTwoDecimals(Double.valueOf(bowlersScoreboard.getEconomy())));
        ((AppCompatTextView) binding.noBallsTextView).setText(String.valueOf(bowlersScoreboard.getNoBalls()));
    }

    @Override
    public BowlerViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; passing the parent
        // still resolves the root's layout params.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.layout_bowler_detailed_scores, viewGroup, false);
        // missingId is updated before each lookup, so a null result falls through the nested ifs
        // to the throw with the ID that was not found.
        int missingId = R.id.ecoTextView;
        AppCompatTextView ecoTextView = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.ecoTextView);
        if (ecoTextView != null) {
            missingId = R.id.maidenTextView;
            AppCompatTextView maidenTextView = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.maidenTextView);
            if (maidenTextView != null) {
                missingId = R.id.noBallsTextView;
                AppCompatTextView noBallsTextView = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.noBallsTextView);
                if (noBallsTextView != null) {
                    missingId = R.id.oversTextView;
                    AppCompatTextView oversTextView = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.oversTextView);
                    if (oversTextView != null) {
                        missingId = R.id.playerTitleTextView;
                        AppCompatTextView playerTitleTextView = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.playerTitleTextView);
                        if (playerTitleTextView != null) {
                            missingId = R.id.runsTextView;
                            AppCompatTextView runsTextView = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.runsTextView);
                            if (runsTextView != null) {
                                missingId = R.id.wicketTextView;
                                AppCompatTextView wicketTextView = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.wicketTextView);
                                if (wicketTextView != null) {
                                    // All seven children were found, so the root is cast to
                                    // ConstraintLayout and wrapped with them in the binding.
                                    ConstraintLayout rootLayout = (ConstraintLayout) view;
                                    LayoutBowlerDetailedScoresBinding binding = new LayoutBowlerDetailedScoresBinding(rootLayout, ecoTextView, maidenTextView, noBallsTextView, oversTextView, playerTitleTextView, runsTextView, wicketTextView);
                                    return new BowlerViewHolder(binding);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName turns the stored ID into its
        // resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }
}
