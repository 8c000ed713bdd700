/*
 * Feeds a RecyclerView in one of three modes fixed at construction: per-innings summary cards,
 * ball-by-ball commentary rows, or bowler scorecard sections that each host a nested list. Every
 * method switches on type, so items holds a List of InningsScoresModel, a List of
 * MatchCommentMessage, or an ArrayList of per-section bowler lists, and each cast must match the
 * mode. setItems replaces the backing list, onCreateViewHolder inflates and checks the layout for
 * the mode, and onBindViewHolder copies one element into the holder's binding. Visibility is set
 * on every bind because holders are reused across positions.
 */
package app.pager;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.text.Html;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.commentary.HeaderViewHolder;
import app.matches.ActivityMatchDetailsBinding;
import app.matches.ListItemExpandableCommentaryBinding;
import app.matches.InningsDetailsBinding;
import app.network.AppUtils;
import app.scorecard.ui.BowlerScoreAdapter;
import app.scorecard.ui.BowlerViewHolder;
import app.util.ImageLoader;

import com.fenlavik.cricketscores.R;
import com.fenlavik.cricketscores.model.InningsScoresModel;
import com.fenlavik.cricketscores.model.MatchDetailsModel;
import com.fenlavik.cricketscores.model.MatchScoreCardModel;
import com.fenlavik.cricketscores.network.ws.model.MatchCommentMessage;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import androidx.viewbinding.ViewBindings;

import kotlin.collections.EmptyList;

/**
 * Extends the raw RecyclerView.Adapter, so holder types are checked by casts in onBindViewHolder
 * rather than by generics; a holder of another kind fails there with ClassCastException.
 */
public final class ScorecardAdapter extends RecyclerView.Adapter {
    /**
     * Typed as Object because its concrete shape depends on type, and every reader casts it to
     * List or ArrayList. setItems stores the caller's list as given, without a copy, so later
     * changes the caller makes to that list show up on the next count or bind.
     */
    public Object items;
    // 0: innings summaries, 1: ball-by-ball commentary, anything else: bowler scorecards
    public final int type;

    /**
     * Modes 1 and 2 start with an empty ArrayList, and every other mode, including 0, starts with
     * Kotlin's shared immutable EmptyList. For modes 0, 1 and 2 getItemCount therefore returns 0
     * until setItems is first called.
     */
    public ScorecardAdapter(int i) {
        this.type = i;
        switch (i) {
            case 1:
                this.items = new ArrayList();
                return;
            case 2:
                this.items = new ArrayList();
                return;
            default:
                this.items = EmptyList.INSTANCE;
                return;
        }
    }

    /**
     * Counts top-level elements only: in bowler mode each element is a whole section, so a
     * position holding five bowlers still counts as one row. The default branch casts to ArrayList
     * rather than List, so in that mode items must be an ArrayList.
     */
    @Override
    public int getItemCount() {
        switch (this.type) {
            case 0:
                return ((List) this.items).size();
            case 1:
                return ((List) this.items).size();
            default:
                return ((ArrayList) this.items).size();
        }
    }

    /**
     * The view type argument is ignored; every holder this adapter creates uses the one layout
     * chosen by mode. Each layout is inflated against the parent with attachToRoot false, so it
     * takes the parent's layout params while RecyclerView does the attaching itself.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View inflate;
        switch (this.type) {
            case 0:
                inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.list_item_innings_details, viewGroup, false);
                // inningsViewId always holds the id of the lookup about to run, so when a lookup
                // returns null and control falls through the closing braces to the throw below,
                // the message names exactly that view. For example, if bowlerBallsTextView and
                // bowlerLayout are found but bowlerScoreTextView is not, the id was last set to
                // bowlerScoreTextView and that name appears in the exception.
                int inningsViewId = R.id.bowlerBallsTextView;
                // findChildViewById returns null when no child carries the id; the cast assumes
                // the view found has this class, and a view of another class throws
                // ClassCastException instead of reaching the null path.
                AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(inflate, R.id.bowlerBallsTextView);
                if (appCompatTextView != null) {
                    inningsViewId = R.id.bowlerLayout;
                    ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.bowlerLayout);
                    if (constraintLayout != null) {
                        inningsViewId = R.id.bowlerScoreTextView;
                        AppCompatTextView appCompatTextView2 = (AppCompatTextView) ViewBindings.findChildViewById(inflate, R.id.bowlerScoreTextView);
                        if (appCompatTextView2 != null) {
                            inningsViewId = R.id.bowlerTextView;
                            AppCompatTextView appCompatTextView3 = (AppCompatTextView) ViewBindings.findChildViewById(inflate, R.id.bowlerTextView);
                            if (appCompatTextView3 != null) {
                                inningsViewId = R.id.currentInnings;
                                AppCompatTextView appCompatTextView4 = (AppCompatTextView) ViewBindings.findChildViewById(inflate, R.id.currentInnings);
                                if (appCompatTextView4 != null) {
                                    inningsViewId = R.id.flowTeamDetails;
                                    Flow flow = (Flow) ViewBindings.findChildViewById(inflate, R.id.flowTeamDetails);
                                    if (flow != null) {
                                        inningsViewId = R.id.leftGripImageView;
                                        AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(inflate, R.id.leftGripImageView);
                                        if (appCompatImageView != null) {
                                            inningsViewId = R.id.offStrikeBatterBallsTextView;
                                            AppCompatTextView appCompatTextView5 = (AppCompatTextView) ViewBindings.findChildViewById(inflate, R.id.offStrikeBatterBallsTextView);
                                            if (appCompatTextView5 != null) {
                                                inningsViewId = R.id.offStrikeBatterLayout;
                                                ConstraintLayout constraintLayout2 = (ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.offStrikeBatterLayout);
                                                if (constraintLayout2 != null) {
                                                    inningsViewId = R.id.offStrikeBatterScoreTextView;
                                                    AppCompatTextView appCompatTextView6 = (AppCompatTextView) ViewBindings.findChildViewById(inflate, R.id.offStrikeBatterScoreTextView);
                                                    if (appCompatTextView6 != null) {
                                                        inningsViewId = R.id.offStrikeBatterTextView;
                                                        AppCompatTextView appCompatTextView7 = (AppCompatTextView) ViewBindings.findChildViewById(inflate, R.id.offStrikeBatterTextView);
                                                        if (appCompatTextView7 != null) {
                                                            inningsViewId = R.id.onStrikeBatterLayout;
                                                            ConstraintLayout constraintLayout3 = (ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.onStrikeBatterLayout);
                                                            if (constraintLayout3 != null) {
                                                                inningsViewId = R.id.onStrikeBatterScoreTextView;
                                                                AppCompatTextView appCompatTextView8 = (AppCompatTextView) ViewBindings.findChildViewById(inflate, R.id.onStrikeBatterScoreTextView);
                                                                if (appCompatTextView8 != null) {
                                                                    inningsViewId = R.id.onStrikeBatterTextView;
                                                                    AppCompatTextView appCompatTextView9 = (AppCompatTextView) ViewBindings.findChildViewById(inflate, R.id.onStrikeBatterTextView);
                                                                    if (appCompatTextView9 != null) {
                                                                        inningsViewId = R.id.onStrikeNatterBallsTextView;
                                                                        AppCompatTextView appCompatTextView10 = (AppCompatTextView) ViewBindings.findChildViewById(inflate, R.id.onStrikeNatterBallsTextView);
                                                                        if (appCompatTextView10 != null) {
                                                                            inningsViewId = R.id.rightGripImageView;
                                                                            AppCompatImageView appCompatImageView2 = (AppCompatImageView) ViewBindings.findChildViewById(inflate, R.id.rightGripImageView);
                                                                            if (appCompatImageView2 != null) {
                                                                                inningsViewId = R.id.scoresFlow;
                                                                                Flow flow2 = (Flow) ViewBindings.findChildViewById(inflate, R.id.scoresFlow);
                                                                                if (flow2 != null) {
                                                                                    inningsViewId = R.id.teamDetailsCard;
                                                                                    MaterialCardView materialCardView = (MaterialCardView) ViewBindings.findChildViewById(inflate, R.id.teamDetailsCard);
                                                                                    if (materialCardView != null) {
                                                                                        inningsViewId = R.id.teamDetailsContainer;
                                                                                        ConstraintLayout constraintLayout4 = (ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.teamDetailsContainer);
                                                                                        if (constraintLayout4 != null) {
                                                                                            inningsViewId = R.id.teamFlagImageView;
                                                                                            AppCompatImageView appCompatImageView3 = (AppCompatImageView) ViewBindings.findChildViewById(inflate, R.id.teamFlagImageView);
                                                                                            if (appCompatImageView3 != null) {
                                                                                                inningsViewId = R.id.teamOversTextView;
                                                                                                AppCompatTextView appCompatTextView11 = (AppCompatTextView) ViewBindings.findChildViewById(inflate, R.id.teamOversTextView);
                                                                                                if (appCompatTextView11 != null) {
                                                                                                    inningsViewId = R.id.teamPlayerDetails;
                                                                                                    MaterialCardView materialCardView2 = (MaterialCardView) ViewBindings.findChildViewById(inflate, R.id.teamPlayerDetails);
                                                                                                    if (materialCardView2 != null) {
                                                                                                        inningsViewId = R.id.teamScoresTextView;
                                                                                                        AppCompatTextView appCompatTextView12 = (AppCompatTextView) ViewBindings.findChildViewById(inflate, R.id.teamScoresTextView);
                                                                                                        if (appCompatTextView12 != null) {
                                                                                                            inningsViewId = R.id.teamTextView;
                                                                                                            AppCompatTextView appCompatTextView13 = (AppCompatTextView) ViewBindings.findChildViewById(inflate, R.id.teamTextView);
                                                                                                            if (appCompatTextView13 != null) {
                                                                                                                // Reached only when all twenty-four children were
                                                                                                                // found; they are passed in this fixed order, and
                                                                                                                // the root itself is cast to ConstraintLayout, so
                                                                                                                // the layout's top element must be one.
                                                                                                                return new BindingViewHolder(new InningsDetailsBinding((ConstraintLayout) inflate, appCompatTextView, constraintLayout, appCompatTextView2, appCompatTextView3, appCompatTextView4, flow, appCompatImageView, appCompatTextView5, constraintLayout2, appCompatTextView6, appCompatTextView7, constraintLayout3, appCompatTextView8, appCompatTextView9, appCompatTextView10, appCompatImageView2, flow2, materialCardView, constraintLayout4, appCompatImageView3, appCompatTextView11, materialCardView2, appCompatTextView12, appCompatTextView13));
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
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Reached only when one of the nested lookups returned null; getResourceName turns
                // the stored id into its full resource name for the message.
                throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(inningsViewId)));
            case 1:
                inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.list_item_expandable_commentary, viewGroup, false);
                // Same first-missing-view scheme as the innings layout, here over five children,
                // with commentaryViewId tracking the lookup in progress.
                int commentaryViewId = R.id.PlayersTitleTextView;
                AppCompatTextView appCompatTextView14 = (AppCompatTextView) ViewBindings.findChildViewById(inflate, R.id.PlayersTitleTextView);
                if (appCompatTextView14 != null) {
                    commentaryViewId = R.id.ballTextView;
                    AppCompatTextView appCompatTextView15 = (AppCompatTextView) ViewBindings.findChildViewById(inflate, R.id.ballTextView);
                    if (appCompatTextView15 != null) {
                        commentaryViewId = R.id.ballTitleTextView;
                        AppCompatTextView appCompatTextView16 = (AppCompatTextView) ViewBindings.findChildViewById(inflate, R.id.ballTitleTextView);
                        if (appCompatTextView16 != null) {
                            commentaryViewId = R.id.ballTypeImageView;
                            ShapeableImageView shapeableImageView = (ShapeableImageView) ViewBindings.findChildViewById(inflate, R.id.ballTypeImageView);
                            if (shapeableImageView != null) {
                                commentaryViewId = R.id.scoresTextView;
                                AppCompatTextView appCompatTextView17 = (AppCompatTextView) ViewBindings.findChildViewById(inflate, R.id.scoresTextView);
                                if (appCompatTextView17 != null) {
                                    // HeaderViewHolder is the type onBindViewHolder casts to in
                                    // commentary mode, so the two branches must stay in step.
                                    return new HeaderViewHolder(new ListItemExpandableCommentaryBinding((ConstraintLayout) inflate, appCompatTextView14, appCompatTextView15, appCompatTextView16, shapeableImageView, appCompatTextView17));
                                }
                            }
                        }
                    }
                }
                throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(commentaryViewId)));
            default:
                inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.list_item_bowler_scorecard, viewGroup, false);
                // Bowler sections use their own layout with ten children, one of them a
                // RecyclerView that onBindViewHolder fills with a nested adapter; bowlerViewId
                // tracks the lookup in progress as in the other branches.
                int bowlerViewId = R.id.bowlerHeader;
                MaterialCardView materialCardView3 = (MaterialCardView) ViewBindings.findChildViewById(inflate, R.id.bowlerHeader);
                if (materialCardView3 != null) {
                    bowlerViewId = R.id.bowlerStrikeRateBallsTextView;
                    AppCompatTextView appCompatTextView18 = (AppCompatTextView) ViewBindings.findChildViewById(inflate, R.id.bowlerStrikeRateBallsTextView);
                    if (appCompatTextView18 != null) {
                        bowlerViewId = R.id.bowlerTitleLayout;
                        ConstraintLayout constraintLayout5 = (ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.bowlerTitleLayout);
                        if (constraintLayout5 != null) {
                            bowlerViewId = R.id.bowlerTitleTextView;
                            AppCompatTextView appCompatTextView19 = (AppCompatTextView) ViewBindings.findChildViewById(inflate, R.id.bowlerTitleTextView);
                            if (appCompatTextView19 != null) {
                                bowlerViewId = R.id.bowlermaidenTextView;
                                AppCompatTextView appCompatTextView20 = (AppCompatTextView) ViewBindings.findChildViewById(inflate, R.id.bowlermaidenTextView);
                                if (appCompatTextView20 != null) {
                                    bowlerViewId = R.id.bowlernoBallsTextView;
                                    AppCompatTextView appCompatTextView21 = (AppCompatTextView) ViewBindings.findChildViewById(inflate, R.id.bowlernoBallsTextView);
                                    if (appCompatTextView21 != null) {
                                        bowlerViewId = R.id.bowleroversTextView;
                                        AppCompatTextView appCompatTextView22 = (AppCompatTextView) ViewBindings.findChildViewById(inflate, R.id.bowleroversTextView);
                                        if (appCompatTextView22 != null) {
                                            bowlerViewId = R.id.bowlerrunsTextView;
                                            AppCompatTextView appCompatTextView23 = (AppCompatTextView) ViewBindings.findChildViewById(inflate, R.id.bowlerrunsTextView);
                                            if (appCompatTextView23 != null) {
                                                bowlerViewId = R.id.bowlerwicketTextView;
                                                AppCompatTextView appCompatTextView24 = (AppCompatTextView) ViewBindings.findChildViewById(inflate, R.id.bowlerwicketTextView);
                                                if (appCompatTextView24 != null) {
                                                    bowlerViewId = R.id.recyclerViewBowlerScoreCard;
                                                    RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(inflate, R.id.recyclerViewBowlerScoreCard);
                                                    if (recyclerView != null) {
                                                        // Uses the fully qualified app.scorecard.ui
                                                        // BindingViewHolder, a different class from the
                                                        // unqualified BindingViewHolder returned in innings
                                                        // mode despite the shared simple name; the bind step
                                                        // casts to this same qualified type.
                                                        return new app.scorecard.ui.BindingViewHolder(new ActivityMatchDetailsBinding((ConstraintLayout) inflate, materialCardView3, appCompatTextView18, constraintLayout5, appCompatTextView19, appCompatTextView20, appCompatTextView21, appCompatTextView22, appCompatTextView23, appCompatTextView24, recyclerView));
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
                throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(bowlerViewId)));
        }
    }

    /**
     * Casts both the holder and the item to the current mode's types, so a holder or element of
     * the wrong kind throws ClassCastException. The locals declared first carry defaults the
     * branches rely on; 8 is View.GONE and 0 is View.VISIBLE, matching the raw visibility ints
     * used throughout.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        // Starts as GONE; the innings branch raises it to VISIBLE only when there is at least one
        // top bowler.
        int bowlerVisibility = 8;
        boolean listEmpty = false;
        boolean hasComment = false;
        GradientDrawable gradient = null;
        boolean showPlayerDetails = false;
        String inningsText = null;
        String oversText = null;
        int ballColor = 0;
        switch (this.type) {
            case 0:
                BindingViewHolder bindingViewHolder = (BindingViewHolder) holder;
                InningsScoresModel inningsScoresModel = (InningsScoresModel) ((List) this.items).get(i);
                InningsDetailsBinding inningsDetailsBinding = bindingViewHolder.binding;
                String scoreText;
                // Zero balls marks an innings not yet started: the overs line is hidden and the
                // yet_to_bat string replaces the score. Otherwise runs and wickets go as strings,
                // in that order, into the text_with_divider format; a side on 145 for 3 passes
                // "145" and "3".
                if (inningsScoresModel.getScore().getBalls() == 0) {
                    inningsDetailsBinding.teamOversTextView.setVisibility(8);
                    scoreText = inningsDetailsBinding.teamScoresTextView.getContext().getString(R.string.yet_to_bat);
                } else {
                    inningsDetailsBinding.teamOversTextView.setVisibility(0);
                    scoreText = inningsDetailsBinding.teamScoresTextView.getContext().getString(R.string.text_with_divider, new Object[]{String.valueOf(inningsScoresModel.getScore().getRuns()), String.valueOf(inningsScoresModel.getScore().getWickets())});
                }
                List<String> inningsOrder = inningsScoresModel.getInningsOrder();
                // Position of this innings in the match's innings order, or -1 when the order is
                // null or lacks this id; the innings label below is shown only for a non-negative
                // index.
                int indexOf = inningsOrder == null ? -1 : inningsOrder.indexOf(inningsScoresModel.getInningsId());
                ViewGroup viewGroup = inningsDetailsBinding.teamDetailsContainer;
                Context context = viewGroup.getContext();
                if (context == null) {
                    gradient = null;
                } else {
                    MatchDetailsModel.Team team = inningsScoresModel.getTeam();
                    // createGradient receives the same team colour for both of its colour
                    // arguments; with no team both arguments are null.
                    String color = team == null ? null : team.getColor();
                    MatchDetailsModel.Team team2 = inningsScoresModel.getTeam();
                    gradient = ImageLoader.createGradient(context, color, team2 == null ? null : team2.getColor());
                }
                // Set on every bind, even when null, so a reused holder does not keep the previous
                // team's background.
                viewGroup.setBackground(gradient);
                AppCompatTextView appCompatTextView = inningsDetailsBinding.currentInnings;
                appCompatTextView.setVisibility(indexOf >= 0 ? 0 : 8);
                TextView textView = inningsDetailsBinding.currentInnings;
                Context context2 = textView.getContext();
                if (context2 != null) {
                    Object[] objArr = new Object[1];
                    Context context3 = inningsDetailsBinding.currentInnings.getContext();
                    // The label uses the one-based innings number: index 1 in the order becomes
                    // ordinalSuffix(2), placed in innings_with_number and then wrapped by
                    // text_in_bracket. At index -1 this still formats ordinalSuffix(0), but the
                    // view was hidden just above.
                    objArr[0] = context3 == null ? null : context3.getString(R.string.innings_with_number, new Object[]{AppUtils.ordinalSuffix(indexOf + 1)});
                    inningsText = context2.getString(R.string.text_in_bracket, objArr);
                }
                textView.setText(inningsText);
                TextView textView2 = inningsDetailsBinding.teamOversTextView;
                Context context4 = textView2.getContext();
                if (context4 == null) {
                    oversText = null;
                } else {
                    // The overs text is built from total balls through ImageLoader.formatOvers
                    // even when balls is zero, in which case the view was already hidden.
                    oversText = context4.getString(R.string.text_with_overs_text, new Object[]{ImageLoader.formatOvers(Integer.valueOf(inningsScoresModel.getScore().getBalls()))});
                }
                textView2.setText(oversText);
                inningsDetailsBinding.teamScoresTextView.setText(scoreText);
                TextView textView3 = inningsDetailsBinding.teamTextView;
                MatchDetailsModel.Team team3 = inningsScoresModel.getTeam();
                // Team name is set on every bind, null when the team is missing, so a reused
                // holder drops the previous team's name; the flag below is likewise handed a null
                // image when there is no team.
                textView3.setText(team3 == null ? null : team3.getName());
                AppCompatImageView appCompatImageView = inningsDetailsBinding.teamFlagImageView;
                MatchDetailsModel.Team team4 = inningsScoresModel.getTeam();
                ImageLoader.loadImage(appCompatImageView, team4 == null ? null : team4.getImage());
                MaterialCardView materialCardView = inningsDetailsBinding.teamPlayerDetails;
                Collection<MatchScoreCardModel.BatsmenScoreboard> topBatsmen = inningsScoresModel.getScore().getTopBatsmen();
                // The player card shows when either top batsmen or top bowlers is non-empty, and
                // is hidden when both are null or empty. The lists are fetched again below as
                // Lists for indexed access.
                if (topBatsmen == null || topBatsmen.isEmpty()) {
                    Collection<MatchScoreCardModel.BowlersScoreboard> topBowlers = inningsScoresModel.getScore().getTopBowlers();
                    if (!(topBowlers == null || topBowlers.isEmpty())) {
                        showPlayerDetails = true;
                    }
                } else {
                    showPlayerDetails = true;
                }
                materialCardView.setVisibility(showPlayerDetails ? 0 : 8);
                List<MatchScoreCardModel.BatsmenScoreboard> topBatsmen2 = inningsScoresModel.getScore().getTopBatsmen();
                List<MatchScoreCardModel.BowlersScoreboard> topBowlers2 = inningsScoresModel.getScore().getTopBowlers();
                ConstraintLayout constraintLayout = inningsDetailsBinding.onStrikeBatterLayout;
                // Row visibility follows the counts, with a null list counting as 0: one batsman
                // shows only the on-strike row, two or more show both, and batsmen past the second
                // are not displayed.
                constraintLayout.setVisibility((topBatsmen2 == null ? 0 : topBatsmen2.size()) > 0 ? 0 : 8);
                ConstraintLayout constraintLayout2 = inningsDetailsBinding.offStrikeBatterLayout;
                constraintLayout2.setVisibility((topBatsmen2 == null ? 0 : topBatsmen2.size()) > 1 ? 0 : 8);
                ConstraintLayout constraintLayout3 = inningsDetailsBinding.bowlerLayout;
                if ((topBowlers2 == null ? 0 : topBowlers2.size()) > 0) {
                    bowlerVisibility = 0;
                }
                constraintLayout3.setVisibility(bowlerVisibility);
                // Rows are filled only when the matching count test passes; a hidden row keeps
                // whatever text an earlier bind left, so the visibility calls above are what keep
                // that stale text out of sight on a reused holder.
                if ((topBatsmen2 == null ? 0 : topBatsmen2.size()) > 0) {
                    MatchScoreCardModel.BatsmenScoreboard batsmenScoreboard = topBatsmen2 == null ? null : topBatsmen2.get(0);
                    // Runs and balls are boxed before String.valueOf, so a null list entry yields
                    // the text "null" instead of a call on null. A batsman on 52 off 40 balls
                    // gives "52" and the text_in_bracket format applied to "40".
                    String runsText = String.valueOf(batsmenScoreboard == null ? null : Integer.valueOf(batsmenScoreboard.getRuns()));
                    String ballsText = inningsDetailsBinding.onStrikeNatterBallsTextView.getContext().getString(R.string.text_in_bracket, new Object[]{String.valueOf(batsmenScoreboard == null ? null : Integer.valueOf(batsmenScoreboard.getBalls()))});
                    inningsDetailsBinding.onStrikeBatterTextView.setText(batsmenScoreboard == null ? null : batsmenScoreboard.getPlayerName());
                    inningsDetailsBinding.onStrikeBatterScoreTextView.setText(runsText);
                    inningsDetailsBinding.onStrikeNatterBallsTextView.setText(ballsText);
                }
                if ((topBatsmen2 == null ? 0 : topBatsmen2.size()) > 1) {
                    // The second entry goes to the off-strike row; the null test on topBatsmen2
                    // here is never true, because the size test above already required a non-null
                    // list.
                    MatchScoreCardModel.BatsmenScoreboard batsmenScoreboard2 = topBatsmen2 == null ? null : topBatsmen2.get(1);
                    String runsText2 = String.valueOf(batsmenScoreboard2 == null ? null : Integer.valueOf(batsmenScoreboard2.getRuns()));
                    String ballsText2 = inningsDetailsBinding.offStrikeBatterScoreTextView.getContext().getString(R.string.text_in_bracket, new Object[]{String.valueOf(batsmenScoreboard2 == null ? null : Integer.valueOf(batsmenScoreboard2.getBalls()))});
                    inningsDetailsBinding.offStrikeBatterTextView.setText(batsmenScoreboard2 == null ? null : batsmenScoreboard2.getPlayerName());
                    inningsDetailsBinding.offStrikeBatterScoreTextView.setText(runsText2);
                    inningsDetailsBinding.offStrikeBatterBallsTextView.setText(ballsText2);
                }
                if ((topBowlers2 == null ? 0 : topBowlers2.size()) > 0) {
                    MatchScoreCardModel.BowlersScoreboard bowlersScoreboard = topBowlers2 == null ? null : topBowlers2.get(0);
                    // Bowler figures go into text_with_hiphen as runs conceded then wickets, e.g.
                    // "28" and "2". Unlike the batsmen, whose balls are shown raw, the bowler's
                    // balls pass through ImageLoader.formatOvers before text_in_bracket.
                    String bowlerScoreText = inningsDetailsBinding.bowlerScoreTextView.getContext().getString(R.string.text_with_hiphen, new Object[]{String.valueOf(bowlersScoreboard == null ? null : Integer.valueOf(bowlersScoreboard.getRunsConceded())), String.valueOf(bowlersScoreboard == null ? null : Integer.valueOf(bowlersScoreboard.getWickets()))});
                    String bowlerBallsText = inningsDetailsBinding.bowlerBallsTextView.getContext().getString(R.string.text_in_bracket, new Object[]{ImageLoader.formatOvers(bowlersScoreboard == null ? null : Integer.valueOf(bowlersScoreboard.getBalls()))});
                    inningsDetailsBinding.bowlerTextView.setText(bowlersScoreboard == null ? null : bowlersScoreboard.getPlayerName());
                    inningsDetailsBinding.bowlerScoreTextView.setText(bowlerScoreText);
                    inningsDetailsBinding.bowlerBallsTextView.setText(bowlerBallsText);
                    return;
                }
                return;
            case 1:
                HeaderViewHolder headerViewHolder = (HeaderViewHolder) holder;
                // Each element is one delivery message; its ball number is shown as a plain
                // integer string.
                MatchCommentMessage matchCommentMessage = (MatchCommentMessage) ((List) this.items).get(i);
                int ball = matchCommentMessage.getBall();
                String comment = matchCommentMessage.getComment();
                ListItemExpandableCommentaryBinding failureLayoutBinding = headerViewHolder.binding;
                ((AppCompatTextView) failureLayoutBinding.ballTextView).setText(String.valueOf(ball));
                // getComment must not return null here, since length is called on it directly; an
                // empty comment hides the commentary view rather than showing a blank line.
                if (comment.length() > 0) {
                    hasComment = true;
                }
                if (hasComment) {
                    AppCompatTextView appCompatTextView2 = (AppCompatTextView) failureLayoutBinding.PlayersTitleTextView;
                    Spanned spanned;
                    // From API 24 the two-argument Html.fromHtml is used with flag 0, which is
                    // FROM_HTML_MODE_LEGACY; older devices use the single-argument form.
                    if (Build.VERSION.SDK_INT >= 24) {
                        spanned = Html.fromHtml(comment, 0);
                    } else {
                        spanned = Html.fromHtml(comment);
                    }
                    appCompatTextView2.setText(spanned);
                    AppCompatTextView appCompatTextView3 = (AppCompatTextView) failureLayoutBinding.PlayersTitleTextView;
                    appCompatTextView3.setVisibility(0);
                } else {
                    AppCompatTextView appCompatTextView4 = (AppCompatTextView) failureLayoutBinding.PlayersTitleTextView;
                    appCompatTextView4.setVisibility(8);
                }
                int runs = matchCommentMessage.getRuns();
                int extras = matchCommentMessage.getExtras();
                // Runs scored excluding extras, used only for the split label; a delivery with
                // runs 5 and extras 1 gives runsOffBat 4.
                int runsOffBat = runs - extras;
                String ballResult;
                // The label checks wicket first, then four, then six. A wicket shows W alone at
                // zero runs or W+runs otherwise, so runs 1 gives W+1. A four or six with extras
                // shows off-bat runs and extras joined by a plus, so a six with runs 7 and extras
                // 1 gives 6+1.
                if (matchCommentMessage.isWicket()) {
                    if (runs <= 0) {
                        ballResult = "W";
                    } else {
                        ballResult = "W+" + runs;
                    }
                } else if (matchCommentMessage.isFour()) {
                    if (extras <= 0) {
                        ballResult = String.valueOf(runs);
                    } else {
                        ballResult = new StringBuilder().append(runsOffBat).append('+').append(extras).toString();
                    }
                } else if (!matchCommentMessage.isSix() || extras <= 0) {
                    ballResult = String.valueOf(runs);
                } else {
                    ballResult = new StringBuilder().append(runsOffBat).append('+').append(extras).toString();
                }
                // Colour precedence differs from the label order: four, then six, then wicket,
                // then any extras, then the generic colour. A delivery flagged as both a four and
                // a wicket therefore shows the W label on the four colour.
                if (matchCommentMessage.isFour()) {
                    ballColor = R.color.boundaryFourBallColor;
                } else if (matchCommentMessage.isSix()) {
                    ballColor = R.color.boundarySixBallColor;
                } else if (matchCommentMessage.isWicket()) {
                    ballColor = R.color.wicketBallColor;
                } else if (matchCommentMessage.getExtras() > 0) {
                    ballColor = R.color.extrasBallColor;
                } else {
                    ballColor = R.color.genericBallColor;
                }
                ShapeableImageView shapeableImageView = (ShapeableImageView) failureLayoutBinding.ballTypeImageView;
                // Every path of the chain above assigns ballColor, so the default 0 never reaches
                // getColor, which resolves the resource against the view's context.
                shapeableImageView.setBackgroundColor(ContextCompat.getColor(shapeableImageView.getContext(), ballColor));
                ((AppCompatTextView) failureLayoutBinding.scoresTextView).setText(ballResult);
                return;
            default:
                app.scorecard.ui.BindingViewHolder bindingViewHolder2 = (app.scorecard.ui.BindingViewHolder) holder;
                // Each bowler-mode element is itself the list of bowler rows for one section,
                // passed on untyped to the nested adapter.
                List list = (List) ((ArrayList) this.items).get(i);
                if (list == null || list.isEmpty()) {
                    listEmpty = true;
                }
                // A null or empty section hides the whole item and returns before any nested
                // adapter is set, so a reused holder keeps its earlier nested adapter while
                // hidden.
                if (listEmpty) {
                    View root = bindingViewHolder2.binding.getRoot();
                    root.setVisibility(8);
                    return;
                }
                View root2 = bindingViewHolder2.binding.getRoot();
                // Visibility is restored explicitly because a holder hidden for an empty section
                // can be reused for a non-empty one.
                root2.setVisibility(0);
                // A fresh BowlerScoreAdapter is created on every bind, so the nested list carries
                // no items or diff state over from the section the holder showed before.
                ListAdapter<MatchScoreCardModel.BowlersScoreboard, BowlerViewHolder> bowlerScoreAdapter = new BowlerScoreAdapter();
                AppCompatTextView appCompatTextView5 = (AppCompatTextView) bindingViewHolder2.binding.bowlerTitleTextView;
                // After the title, nested scrolling on the inner RecyclerView is turned off so
                // scroll gestures go to the outer list, and the adapter is attached before its
                // data is submitted.
                appCompatTextView5.setText(appCompatTextView5.getContext().getString(R.string.bowlers));
                ((RecyclerView) bindingViewHolder2.binding.recyclerViewBowlerScoreCard).setNestedScrollingEnabled(false);
                ((RecyclerView) bindingViewHolder2.binding.recyclerViewBowlerScoreCard).setAdapter(bowlerScoreAdapter);
                // submitList hands the section to the ListAdapter, which diffs it against its
                // current empty list and then dispatches the changes; the raw List is accepted
                // unchecked, so its elements must be BowlersScoreboard objects.
                bowlerScoreAdapter.submitList(list);
                return;
        }
    }

    /**
     * Innings mode swaps the list and calls notifyDataSetChanged so every row is rebound. Other
     * modes only swap the reference without notifying, so the caller must issue a notify call
     * before the new data is drawn. In bowler mode the argument must be an ArrayList, because
     * getItemCount casts to that class.
     */
    public void setItems(List list) {
        switch (this.type) {
            case 0:
                this.items = list;
                notifyDataSetChanged();
                return;
            default:
                this.items = list;
                return;
        }
    }
}
