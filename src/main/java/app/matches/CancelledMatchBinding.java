/*
 * Binds either of two dialog layouts whose ids match except for one text view. The integer variant
 * picks the layout, the differing id and the field that receives that view. inflate passes its
 * variant to bind, and bind passes it to the constructor, so a single value drives all three
 * choices. A view bound outside inflate must get the variant it was inflated with, or the eighth
 * lookup asks for the other layout's id. The other twelve views, including the root card, come
 * from ids the two layouts share.
 */
package app.matches;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.binding.BindingViews;
import com.fenlavik.cricketscores.R;
import com.google.android.material.card.MaterialCardView;
import com.greedygame.core.adview.general.GGAdview;

/**
 * View binding of the two match dialogs, which share their ids: variant 0 is
 * res/layout/layout_cancelled_match_dialog.xml (with summaryTextView), variant 1 is
 * res/layout/layout_upcoming_match_dialog.xml (with startTimeTextView).
 */
public final class CancelledMatchBinding implements ViewBinding {
    public final MaterialCardView root;
    public final GGAdview adView;
    public final AppCompatImageView iplBadge;
    public final ConstraintLayout matchDetails;
    public final AppCompatTextView matchLocationTextView;
    public final AppCompatTextView matchNameTextView;
    public final AppCompatTextView startDateTextView;
    /**
     * Null unless variant is exactly 1.
     */
    public final AppCompatTextView startTimeTextView;
    /**
     * Null unless variant is exactly 0; check variant before using either this field or
     * startTimeTextView.
     */
    public final AppCompatTextView summaryTextView;
    public final AppCompatImageView teamAImageView;
    public final AppCompatTextView teamANameTextView;
    public final AppCompatImageView teamBImageView;
    public final AppCompatTextView teamBNameTextView;
    public final ConstraintLayout teamsLayout;
    /**
     * Kept so callers can tell which of summaryTextView and startTimeTextView holds a view.
     */
    public final int variant;

    /**
     * The eighth argument goes into one field chosen by variant. For example, variant 0 stores it
     * as summaryTextView and leaves startTimeTextView null. Any variant other than 0 or 1 leaves
     * both fields null.
     */
    public CancelledMatchBinding(MaterialCardView root, GGAdview adView, AppCompatImageView iplBadge, ConstraintLayout matchDetails,
                                 AppCompatTextView matchLocationTextView, AppCompatTextView matchNameTextView,
                                 AppCompatTextView startDateTextView, AppCompatTextView summaryOrStartTimeTextView,
                                 AppCompatImageView teamAImageView, AppCompatTextView teamANameTextView,
                                 AppCompatImageView teamBImageView, AppCompatTextView teamBNameTextView,
                                 ConstraintLayout teamsLayout, int variant) {
        this.root = root;
        this.adView = adView;
        this.iplBadge = iplBadge;
        this.matchDetails = matchDetails;
        this.matchLocationTextView = matchLocationTextView;
        this.matchNameTextView = matchNameTextView;
        this.startDateTextView = startDateTextView;
        this.summaryTextView = variant == 0 ? summaryOrStartTimeTextView : null;
        this.startTimeTextView = variant == 1 ? summaryOrStartTimeTextView : null;
        this.teamAImageView = teamAImageView;
        this.teamANameTextView = teamANameTextView;
        this.teamBImageView = teamBImageView;
        this.teamBNameTextView = teamBNameTextView;
        this.teamsLayout = teamsLayout;
        this.variant = variant;
    }

    @Override
    public MaterialCardView getRoot() {
        return root;
    }

    /** variant 0: the cancelled-match dialog; variant 1: the upcoming-match dialog. */
    public static CancelledMatchBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, int variant) {
        // Every nonzero variant selects the upcoming-match layout; only 0 selects the cancelled
        // one. attachToParent true needs a non-null parent.
        View view = inflater.inflate(variant == 0 ? R.layout.layout_cancelled_match_dialog : R.layout.layout_upcoming_match_dialog, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view, variant);
    }

    /**
     * The root must be a MaterialCardView. A zero variant looks up summaryTextView and any other
     * value looks up startTimeTextView; that view is passed in the eighth argument slot.
     */
    public static CancelledMatchBinding bind(View view, int variant) {
        return new CancelledMatchBinding((MaterialCardView) view,
                BindingViews.need(view, R.id.adView),
                BindingViews.need(view, R.id.iplBadge),
                BindingViews.need(view, R.id.matchDetails),
                BindingViews.need(view, R.id.matchLocationTextView),
                BindingViews.need(view, R.id.matchNameTextView),
                BindingViews.need(view, R.id.startDateTextView),
                BindingViews.need(view, variant == 0 ? R.id.summaryTextView : R.id.startTimeTextView),
                BindingViews.need(view, R.id.teamAImageView),
                BindingViews.need(view, R.id.teamANameTextView),
                BindingViews.need(view, R.id.teamBImageView),
                BindingViews.need(view, R.id.teamBNameTextView),
                BindingViews.need(view, R.id.teamsLayout),
                variant);
    }
}
