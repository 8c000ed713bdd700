/*
 * Drives one of two RecyclerView lists, chosen by the viewType fixed at construction. With 0, each
 * item is one list of batsmen scoreboard entries, shown in a ScorecardViewHolder whose inner
 * RecyclerView gets a new BatsmenScoreAdapter. With any other value, each item is a points table
 * entry shown in a TeamRowViewHolder. The same viewType switch picks the layout in
 * onCreateViewHolder and the binding path in onBindViewHolder, while the type argument that
 * RecyclerView passes is ignored. Data arrives through setItems, which fills or replaces items and
 * rebinds every row.
 */
package app.scorecard.ui;

import androidx.viewbinding.ViewBindings;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.matches.ListItemPointsTableBinding;
import app.matches.ListItemBatsmenScorecardBinding;
import app.pointstable.TeamRowViewHolder;

import com.fenlavik.cricketscores.R;
import com.fenlavik.cricketscores.model.MatchScoreCardModel;
import com.fenlavik.cricketscores.model.PointsTableModel;

import java.util.ArrayList;
import java.util.List;

public final class ScoreAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    // 0 shows batsmen scorecards, any other value shows points table rows
    public final int viewType;
    /**
     * Typed as lists of batsmen entries, but in points-table mode setItems makes it the caller's
     * list, and its elements are cast to PointsTableModelItem while binding.
     */
    public ArrayList<List<MatchScoreCardModel.BatsmenScoreboard>> items = new ArrayList<>();

    public ScoreAdapter(int viewType) {
        this.viewType = viewType;
        // When viewType is not 1 the list is replaced by another empty one, so items starts empty
        // in every mode.
        if (viewType != 1) {
            this.items = new ArrayList<>();
        }
    }

    @Override
    public int getItemCount() {
        // Both branches return the size of items, so the count does not depend on the mode.
        switch (this.viewType) {
            case 0:
                return this.items.size();
            default:
                return this.items.size();
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        switch (this.viewType) {
            case 0:
                // The cast holds because onCreateViewHolder builds only ScorecardViewHolder when
                // viewType is 0.
                ScorecardViewHolder scorecardViewHolder = (ScorecardViewHolder) viewHolder;
                List<MatchScoreCardModel.BatsmenScoreboard> list = this.items.get(position);
                // A null or empty list hides the whole row with GONE so it takes no space, and the
                // early return skips the inner adapter.
                boolean isEmpty = list == null || list.isEmpty();
                if (isEmpty) {
                    ConstraintLayout hiddenRoot = (ConstraintLayout) scorecardViewHolder.binding.root;
                    hiddenRoot.setVisibility(View.GONE);
                    return;
                }
                // VISIBLE is set again because a recycled holder may still be hidden from an
                // earlier empty item.
                ConstraintLayout shownRoot = (ConstraintLayout) scorecardViewHolder.binding.root;
                shownRoot.setVisibility(View.VISIBLE);
                // A new inner adapter is made on every bind, so the inner list is built afresh
                // instead of diffed. The no-balls header is made INVISIBLE, which keeps its space,
                // and nested scrolling is turned off so the inner list moves with the outer one.
                BatsmenScoreAdapter batsmenScoreAdapter = new BatsmenScoreAdapter();
                ((AppCompatTextView) scorecardViewHolder.binding.noBallsTextView).setVisibility(View.INVISIBLE);
                ((RecyclerView) scorecardViewHolder.binding.recyclerViewBatsmenScoreCard).setNestedScrollingEnabled(false);
                ((RecyclerView) scorecardViewHolder.binding.recyclerViewBatsmenScoreCard).setAdapter(batsmenScoreAdapter);
                // The adapter is attached first, so submitList feeds rows into a list that is
                // already on screen.
                batsmenScoreAdapter.submitList(list);
                return;
            default:
                // In this mode every element of items must be a PointsTableModelItem, or the cast
                // below throws ClassCastException.
                TeamRowViewHolder teamRowViewHolder = (TeamRowViewHolder) viewHolder;
                Object currentItem = this.items.get(position);
                PointsTableModel.PointsTableModelItem pointsTableModelItem = (PointsTableModel.PointsTableModelItem) currentItem;
                // Rank is getBindingAdapterPosition() + 1, so the order of items decides rank:
                // position 0 shows 1, position 3 shows 4.
                ListItemPointsTableBinding binding = teamRowViewHolder.binding;
                ((AppCompatTextView) binding.playerTitleTextView).setText(pointsTableModelItem.getTeam().getShortName());
                // An empty team image string hides the image view with GONE; any non-empty string
                // shows it and is still sent to the loader.
                View teamImageView = (AppCompatImageView) binding.teamImageView;
                teamImageView.setVisibility(pointsTableModelItem.getTeam().getImage().length() > 0 ? View.VISIBLE : View.GONE);
                ImageView teamImage = (AppCompatImageView) binding.teamImageView;
                String image = pointsTableModelItem.getTeam().getImage();
                Context context = teamImage.getContext();
                // Coil's shared loader for this context runs the request asynchronously; the
                // request targets the image view and shows the no_image drawable while loading and
                // on error.
                coil.ImageLoader imageLoader = coil.Coil.imageLoader(context);
                Context requestContext = teamImage.getContext();
                // Load the team image, showing a placeholder while loading and on failure
                coil.request.ImageRequest.Builder requestBuilder = new coil.request.ImageRequest.Builder(requestContext);
                requestBuilder.data(image);
                requestBuilder.target(teamImage);
                requestBuilder.placeholder(R.drawable.no_image);
                requestBuilder.error(R.drawable.no_image);
                imageLoader.enqueue(requestBuilder.build());
                // Only a value above zero goes through the text_with_plus_prefix resource; zero
                // and negatives print as String.valueOf, so -0.25 shows as "-0.25".
                String netRunRate = pointsTableModelItem.getNetRunRate() > 0.0d ? ((AppCompatTextView) binding.netRunRateTextView).getContext().getString(R.string.text_with_plus_prefix, String.valueOf(pointsTableModelItem.getNetRunRate())) : String.valueOf(pointsTableModelItem.getNetRunRate());
                ((AppCompatTextView) binding.matchesTextView).setText(String.valueOf(pointsTableModelItem.getPlayed()));
                ((AppCompatTextView) binding.pointsTextView).setText(String.valueOf(pointsTableModelItem.getPoints()));
                ((AppCompatTextView) binding.loosesTextView).setText(String.valueOf(pointsTableModelItem.getLost()));
                ((AppCompatTextView) binding.netRunRateTextView).setText(netRunRate);
                ((AppCompatTextView) binding.teamRankTextView).setText(String.valueOf(teamRowViewHolder.getBindingAdapterPosition() + 1));
                ((AppCompatTextView) binding.winsTextView).setText(String.valueOf(pointsTableModelItem.getWon()));
                return;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int type) {
        // Only the adapter's own viewType is checked, so each adapter instance creates one kind of
        // holder.
        switch (this.viewType) {
            case 0:
                View scorecardView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.list_item_batsmen_scorecard, viewGroup, false);
                // missingId tracks the ID being looked up, so a null result falls through the
                // nested ifs to the throw naming that view.
                int missingId = R.id.batsmenScoreDivider;
                View divider = ViewBindings.findChildViewById(scorecardView, missingId);
                if (divider != null) {
                    missingId = R.id.batsmenTitleLayout;
                    ConstraintLayout titleLayout = (ConstraintLayout) ViewBindings.findChildViewById(scorecardView, missingId);
                    if (titleLayout != null) {
                        missingId = R.id.maidenTextView;
                        AppCompatTextView maidenTextView = (AppCompatTextView) ViewBindings.findChildViewById(scorecardView, missingId);
                        if (maidenTextView != null) {
                            missingId = R.id.noBallsTextView;
                            AppCompatTextView noBallsTextView = (AppCompatTextView) ViewBindings.findChildViewById(scorecardView, missingId);
                            if (noBallsTextView != null) {
                                missingId = R.id.oversTextView;
                                AppCompatTextView oversTextView = (AppCompatTextView) ViewBindings.findChildViewById(scorecardView, missingId);
                                if (oversTextView != null) {
                                    missingId = R.id.playerTitleTextView;
                                    AppCompatTextView playerTitleTextView = (AppCompatTextView) ViewBindings.findChildViewById(scorecardView, missingId);
                                    if (playerTitleTextView != null) {
                                        missingId = R.id.recyclerViewBatsmenScoreCard;
                                        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(scorecardView, missingId);
                                        if (recyclerView != null) {
                                            missingId = R.id.runsTextView;
                                            AppCompatTextView runsTextView = (AppCompatTextView) ViewBindings.findChildViewById(scorecardView, missingId);
                                            if (runsTextView != null) {
                                                missingId = R.id.wicketTextView;
                                                AppCompatTextView wicketTextView = (AppCompatTextView) ViewBindings.findChildViewById(scorecardView, missingId);
                                                if (wicketTextView != null) {
                                                    // All nine children were found, so the root is cast
                                                    // to ConstraintLayout and wrapped with them in the
                                                    // scorecard binding.
                                                    ListItemBatsmenScorecardBinding binding = new ListItemBatsmenScorecardBinding((ConstraintLayout) scorecardView, divider, titleLayout, maidenTextView, noBallsTextView, oversTextView, playerTitleTextView, recyclerView, runsTextView, wicketTextView);
                                                    return new ScorecardViewHolder(binding);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Reached only when a scorecard lookup failed; the stored ID becomes a resource
                // name for the message.
                throw new NullPointerException("Missing required view with ID: ".concat(scorecardView.getResources().getResourceName(missingId)));
            default:
                // attachToRoot is false because RecyclerView adds the row; the parent is passed so
                // layout params resolve.
                View pointsTableView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.list_item_points_table, viewGroup, false);
                // Works the same way as missingId above: it is set before each lookup so the throw
                // can name the first absent view.
                int missingPointsId = R.id.loosesTextView;
                AppCompatTextView loosesTextView = (AppCompatTextView) ViewBindings.findChildViewById(pointsTableView, missingPointsId);
                if (loosesTextView != null) {
                    missingPointsId = R.id.matchesTextView;
                    AppCompatTextView matchesTextView = (AppCompatTextView) ViewBindings.findChildViewById(pointsTableView, missingPointsId);
                    if (matchesTextView != null) {
                        missingPointsId = R.id.netRunRateTextView;
                        AppCompatTextView netRunRateTextView = (AppCompatTextView) ViewBindings.findChildViewById(pointsTableView, missingPointsId);
                        if (netRunRateTextView != null) {
                            missingPointsId = R.id.playerTitleTextView;
                            AppCompatTextView teamNameTextView = (AppCompatTextView) ViewBindings.findChildViewById(pointsTableView, missingPointsId);
                            if (teamNameTextView != null) {
                                missingPointsId = R.id.pointsTextView;
                                AppCompatTextView pointsTextView = (AppCompatTextView) ViewBindings.findChildViewById(pointsTableView, missingPointsId);
                                if (pointsTextView != null) {
                                    missingPointsId = R.id.teamImageView;
                                    AppCompatImageView teamImageView = (AppCompatImageView) ViewBindings.findChildViewById(pointsTableView, missingPointsId);
                                    if (teamImageView != null) {
                                        missingPointsId = R.id.teamRankTextView;
                                        AppCompatTextView teamRankTextView = (AppCompatTextView) ViewBindings.findChildViewById(pointsTableView, missingPointsId);
                                        if (teamRankTextView != null) {
                                            missingPointsId = R.id.winsTextView;
                                            AppCompatTextView winsTextView = (AppCompatTextView) ViewBindings.findChildViewById(pointsTableView, missingPointsId);
                                            if (winsTextView != null) {
                                                // All eight children were found; the view with ID
                                                // playerTitleTextView becomes the team name field.
                                                ListItemPointsTableBinding binding = new ListItemPointsTableBinding((ConstraintLayout) pointsTableView, loosesTextView, matchesTextView, netRunRateTextView, teamNameTextView, pointsTextView, teamImageView, teamRankTextView, winsTextView);
                                                return new TeamRowViewHolder(binding);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Reached only when a points table lookup returned null; getResourceName turns the
                // ID into its name for the message.
                throw new NullPointerException("Missing required view with ID: ".concat(pointsTableView.getResources().getResourceName(missingPointsId)));
        }
    }

    /**
     * Takes a raw ArrayList so either mode can pass its own element type. In mode 0 the elements
     * are copied into the existing list, so later changes to the caller's list do not reach the
     * adapter, and a null list throws from addAll. In other modes the caller's list becomes items
     * itself, so its later changes do show up. notifyDataSetChanged rebinds every row because
     * nothing is diffed.
     */
    public final void setItems(ArrayList list) {
        switch (this.viewType) {
            case 0:
                this.items.clear();
                this.items.addAll(list);
                notifyDataSetChanged();
                return;
            default:
                this.items = list;
                notifyDataSetChanged();
                return;
        }
    }
}
