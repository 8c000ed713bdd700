/*
 * Inflates the list_item_upcoming_match layout and resolves its child views by id, failing as soon
 * as one is absent. inflate always inflates without attaching, attaches the result itself if
 * asked, then looks up twenty child views in a fixed order. Each lookup is nested inside the
 * success of the one before it. Only when every lookup succeeds does it call the constructor,
 * which keeps the root and eleven of the views as public final fields. A missing view ends the
 * chain with a NullPointerException naming the first id that was not found.
 */
package app.matches;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.fenlavik.cricketscores.R;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * Fields are non-null when the instance comes from inflate, because inflate constructs it only
 * after every lookup has returned a view.
 */
public final class ListItemUpcomingMatchBinding {
    /**
     * The inflated layout root; inflate casts it to ConstraintLayout, so the layout's top element
     * must be one or that cast throws ClassCastException.
     */
    public final ConstraintLayout root;
    public final MaterialCardView adView;
    public final AppCompatTextView headerTextView;
    public final AppCompatTextView matchLocationTextView;
    public final AppCompatTextView matchNameTextView;
    public final AppCompatTextView startDateTextView;
    public final AppCompatTextView startTimeTextView;
    public final AppCompatTextView summaryTextView;
    public final AppCompatImageView teamAImageView;
    public final AppCompatTextView teamANameTextView;
    public final AppCompatImageView teamBImageView;
    public final AppCompatTextView teamBNameTextView;

    /**
     * Parameter order must match the argument order used in inflate: many adjacent parameters
     * share the AppCompatTextView type, so a swap would still compile but bind the wrong view to a
     * field.
     */
    public ListItemUpcomingMatchBinding(ConstraintLayout root, MaterialCardView adView, ConstraintLayout detailsContainer, AppCompatTextView headerTextView, ConstraintLayout liveMatchDetailsLayout, MaterialCardView matchDetailsCard, AppCompatTextView matchLocationTextView, AppCompatTextView matchNameTextView, ShapeableImageView matchTypeImageView, AppCompatTextView matchTypeTextView, AppCompatTextView startDateTextView, AppCompatTextView startTimeTextView, AppCompatTextView startsAtTextView, ConstraintLayout summaryLayout, AppCompatTextView summaryTextView, AppCompatImageView teamAImageView, AppCompatTextView teamANameTextView, AppCompatImageView teamBImageView, AppCompatTextView teamBNameTextView, ConstraintLayout teamsLayout) {
        this.root = root;
        this.adView = adView;
        this.headerTextView = headerTextView;
        this.matchLocationTextView = matchLocationTextView;
        this.matchNameTextView = matchNameTextView;
        this.startDateTextView = startDateTextView;
        this.startTimeTextView = startTimeTextView;
        this.summaryTextView = summaryTextView;
        this.teamAImageView = teamAImageView;
        this.teamANameTextView = teamANameTextView;
        this.teamBImageView = teamBImageView;
        this.teamBNameTextView = teamBNameTextView;
    }

    /**
     * Precondition: viewGroup may be null only when attachToParent is false, since attaching calls
     * viewGroup.addView. Passing the parent while inflating with attach false lets the inflater
     * use the parent's layout params without adding the view to it.
     */
    public static ListItemUpcomingMatchBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View view = layoutInflater.inflate(R.layout.list_item_upcoming_match, viewGroup, false);
        // Attaching is done by hand rather than by the inflater, so the view reference used below
        // is always the inflated item view whatever the flag is. With attachToRoot true, the
        // inflater would have returned viewGroup instead.
        if (attachToParent) {
            viewGroup.addView(view);
        }
        // i is reassigned before each lookup. When a lookup returns null and control falls out of
        // the nesting, i still holds the id of the view that was missing.
        int i = R.id.adView;
        // ViewBindings.findChildViewById searches the inflated view's descendants and returns null
        // when none has the id. The cast throws ClassCastException if a view with that id exists
        // but has another type.
        MaterialCardView adView = (MaterialCardView) ViewBindings.findChildViewById(view, i);
        if (adView != null) {
            i = R.id.detailsContainer;
            ConstraintLayout detailsContainer = (ConstraintLayout) ViewBindings.findChildViewById(view, i);
            if (detailsContainer != null) {
                i = R.id.headerTextView;
                AppCompatTextView headerTextView = (AppCompatTextView) ViewBindings.findChildViewById(view, i);
                if (headerTextView != null) {
                    i = R.id.liveMatchDetailsLayout;
                    ConstraintLayout liveMatchDetailsLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, i);
                    if (liveMatchDetailsLayout != null) {
                        i = R.id.matchDetailsCard;
                        MaterialCardView matchDetailsCard = (MaterialCardView) ViewBindings.findChildViewById(view, i);
                        if (matchDetailsCard != null) {
                            i = R.id.matchLocationTextView;
                            AppCompatTextView matchLocationTextView = (AppCompatTextView) ViewBindings.findChildViewById(view, i);
                            if (matchLocationTextView != null) {
                                i = R.id.matchNameTextView;
                                AppCompatTextView matchNameTextView = (AppCompatTextView) ViewBindings.findChildViewById(view, i);
                                if (matchNameTextView != null) {
                                    i = R.id.matchTypeImageView;
                                    ShapeableImageView matchTypeImageView = (ShapeableImageView) ViewBindings.findChildViewById(view, i);
                                    if (matchTypeImageView != null) {
                                        i = R.id.matchTypeTextView;
                                        AppCompatTextView matchTypeTextView = (AppCompatTextView) ViewBindings.findChildViewById(view, i);
                                        if (matchTypeTextView != null) {
                                            i = R.id.startDateTextView;
                                            AppCompatTextView startDateTextView = (AppCompatTextView) ViewBindings.findChildViewById(view, i);
                                            if (startDateTextView != null) {
                                                i = R.id.startTimeTextView;
                                                AppCompatTextView startTimeTextView = (AppCompatTextView) ViewBindings.findChildViewById(view, i);
                                                if (startTimeTextView != null) {
                                                    i = R.id.startsAtTextView;
                                                    AppCompatTextView startsAtTextView = (AppCompatTextView) ViewBindings.findChildViewById(view, i);
                                                    if (startsAtTextView != null) {
                                                        i = R.id.summaryLayout;
                                                        ConstraintLayout summaryLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, i);
                                                        if (summaryLayout != null) {
                                                            i = R.id.summaryTextView;
                                                            AppCompatTextView summaryTextView = (AppCompatTextView) ViewBindings.findChildViewById(view, i);
                                                            if (summaryTextView != null) {
                                                                i = R.id.teamAImageView;
                                                                AppCompatImageView teamAImageView = (AppCompatImageView) ViewBindings.findChildViewById(view, i);
                                                                if (teamAImageView != null) {
                                                                    i = R.id.teamANameTextView;
                                                                    AppCompatTextView teamANameTextView = (AppCompatTextView) ViewBindings.findChildViewById(view, i);
                                                                    if (teamANameTextView != null) {
                                                                        i = R.id.teamBImageView;
                                                                        AppCompatImageView teamBImageView = (AppCompatImageView) ViewBindings.findChildViewById(view, i);
                                                                        if (teamBImageView != null) {
                                                                            i = R.id.teamBNameTextView;
                                                                            AppCompatTextView teamBNameTextView = (AppCompatTextView) ViewBindings.findChildViewById(view, i);
                                                                            if (teamBNameTextView != null) {
                                                                                i = R.id.teamsLayout;
                                                                                ConstraintLayout teamsLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, i);
                                                                                if (teamsLayout != null) {
                                                                                    // Reached only when all twenty lookups have returned
                                                                                    // non-null views.
                                                                                    return new ListItemUpcomingMatchBinding((ConstraintLayout) view, adView, detailsContainer, headerTextView, liveMatchDetailsLayout, matchDetailsCard, matchLocationTextView, matchNameTextView, matchTypeImageView, matchTypeTextView, startDateTextView, startTimeTextView, startsAtTextView, summaryLayout, summaryTextView, teamAImageView, teamANameTextView, teamBImageView, teamBNameTextView, teamsLayout);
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
        // Example: if matchTypeImageView is the first view not found, the chain stops at its check
        // with i = R.id.matchTypeImageView. The message is then "Missing required view with ID: "
        // followed by the full resource name, in the form package:id/matchTypeImageView. Views
        // later in the order are never looked up.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
