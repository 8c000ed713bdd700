/*
 * Holds direct references to the views of the list_item_ended_match layout, so callers need no
 * view lookups of their own. inflate() inflates that layout, looks up twenty-one child views by ID
 * in a fixed order and passes them with the root to the first constructor, throwing a
 * NullPointerException that names the first ID it cannot find. Both constructors accept twenty-two
 * views and keep seventeen, each dropping five. The second takes them in a different order and
 * with image views in the three team B text slots.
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
import com.google.android.material.progressindicator.LinearProgressIndicator;

public final class EndedMatchItemBinding {
    public final MaterialCardView adCard;
    public final AppCompatTextView headerText;
    public final AppCompatTextView matchLocationText;
    public final AppCompatTextView matchNameText;
    /**
     * Typed Object; it holds a ShapeableImageView from the first constructor and an
     * AppCompatImageView from the second, so callers cast it before use.
     */
    public final Object matchTypeImage;
    public final AppCompatTextView matchTypeText;
    public final AppCompatTextView subTitleText;
    public final AppCompatTextView summaryText;
    public final AppCompatImageView teamAImage;
    public final AppCompatTextView teamANameText;
    public final AppCompatTextView teamAOversText;
    public final AppCompatTextView teamAScoresText;
    public final AppCompatImageView teamBImage;
    /**
     * This field and the two after it are typed Object because the first constructor stores
     * AppCompatTextView here and the second AppCompatImageView; casting to a text view throws
     * ClassCastException on a binding from the second.
     */
    public final Object teamBNameText;
    public final Object teamBOversText;
    public final Object teamBScoreText;
    /**
     * Root of the inflated item; inflate casts it to ConstraintLayout only after every child
     * lookup succeeds.
     */
    public final ConstraintLayout rootView;

    /**
     * Takes the root and the twenty-one children in inflate's lookup order. detailsContainer,
     * liveMatchDetailsLayout, matchDetailsCard, summaryLayout and teamsLayout are accepted but not
     * stored, so inflate checks that they exist and the binding offers no access to them.
     */
    public EndedMatchItemBinding(ConstraintLayout rootView,
                                  MaterialCardView adCard,
                                  ConstraintLayout detailsContainer,
                                  AppCompatTextView headerText,
                                  ConstraintLayout liveMatchDetailsLayout,
                                  MaterialCardView matchDetailsCard,
                                  AppCompatTextView matchLocationText,
                                  AppCompatTextView matchNameText,
                                  ShapeableImageView matchTypeImage,
                                  AppCompatTextView matchTypeText,
                                  AppCompatTextView subTitleText,
                                  ConstraintLayout summaryLayout,
                                  AppCompatTextView summaryText,
                                  AppCompatImageView teamAImage,
                                  AppCompatTextView teamANameText,
                                  AppCompatTextView teamAOversText,
                                  AppCompatTextView teamAScoresText,
                                  AppCompatImageView teamBImage,
                                  AppCompatTextView teamBNameText,
                                  AppCompatTextView teamBOversText,
                                  AppCompatTextView teamBScoreText,
                                  ConstraintLayout teamsLayout) {
        // No null checks here; inflate is the path that guarantees each reference is non-null.
        this.rootView = rootView;
        this.adCard = adCard;
        this.headerText = headerText;
        this.matchLocationText = matchLocationText;
        this.matchNameText = matchNameText;
        this.matchTypeImage = matchTypeImage;
        this.matchTypeText = matchTypeText;
        this.subTitleText = subTitleText;
        this.summaryText = summaryText;
        this.teamAImage = teamAImage;
        this.teamANameText = teamANameText;
        this.teamAOversText = teamAOversText;
        this.teamAScoresText = teamAScoresText;
        this.teamBImage = teamBImage;
        this.teamBNameText = teamBNameText;
        this.teamBOversText = teamBOversText;
        this.teamBScoreText = teamBScoreText;
    }

    /**
     * Returns a binding for a newly inflated item and adds the item to parent first when
     * attachToParent is true.
     */
    public static EndedMatchItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                          boolean attachToParent) {
        // Inflating with attach set to false still applies parent's layout params when parent is
        // non-null. Adding the view separately keeps rootView pointing at the item, whereas
        // inflating with attach true returns parent instead.
        View rootView = inflater.inflate(R.layout.list_item_ended_match, parent, false);
        // parent must be non-null when this is true, or addView throws NullPointerException; with
        // false a null parent is accepted.
        if (attachToParent) {
            // The item is attached before any lookup, so if an ID is missing the exception below
            // leaves the item already inside parent.
            parent.addView(rootView);
        }
        // Declared outside the labeled block so the last attempted ID is still in scope for the
        // error message.
        int id;
        // Each lookup is nested in the previous one's success branch; the first null skips the
        // rest and falls out of this block to the throw, and only the innermost branch returns.
        missingId: {
            // Every ID is written to id before its lookup, so on failure id names exactly the view
            // that was missing.
            id = R.id.adView;
            // findChildViewById searches the children of rootView. The cast throws
            // ClassCastException before any null check if the ID belongs to a view of another
            // class.
            MaterialCardView adCard = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
            if (adCard != null) {
                id = R.id.detailsContainer;
                // Looked up only so that its absence fails inflation; neither constructor keeps
                // it.
                ConstraintLayout detailsContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                if (detailsContainer != null) {
                    id = R.id.headerTextView;
                    AppCompatTextView headerText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                    if (headerText != null) {
                        id = R.id.liveMatchDetailsLayout;
                        ConstraintLayout liveMatchDetailsLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                        if (liveMatchDetailsLayout != null) {
                            id = R.id.matchDetailsCard;
                            MaterialCardView matchDetailsCard = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
                            if (matchDetailsCard != null) {
                                id = R.id.matchLocationTextView;
                                AppCompatTextView matchLocationText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                                if (matchLocationText != null) {
                                    id = R.id.matchNameTextView;
                                    AppCompatTextView matchNameText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                                    if (matchNameText != null) {
                                        id = R.id.matchTypeImageView;
                                        // Cast to ShapeableImageView to match the first
                                        // constructor's parameter; a plain image view with this ID
                                        // fails the cast.
                                        ShapeableImageView matchTypeImage = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
                                        if (matchTypeImage != null) {
                                            id = R.id.matchTypeTextView;
                                            AppCompatTextView matchTypeText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                                            if (matchTypeText != null) {
                                                id = R.id.subTitleTextView;
                                                AppCompatTextView subTitleText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                                                if (subTitleText != null) {
                                                    id = R.id.summaryLayout;
                                                    ConstraintLayout summaryLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                                                    if (summaryLayout != null) {
                                                        id = R.id.summaryTextView;
                                                        AppCompatTextView summaryText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                                                        if (summaryText != null) {
                                                            id = R.id.teamAImageView;
                                                            AppCompatImageView teamAImage = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
                                                            if (teamAImage != null) {
                                                                id = R.id.teamANameTextView;
                                                                AppCompatTextView teamANameText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                                                                if (teamANameText != null) {
                                                                    id = R.id.teamAOversTextView;
                                                                    AppCompatTextView teamAOversText =
                                                                            (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                                                                    if (teamAOversText != null) {
                                                                        id = R.id.teamAScoresTextView;
                                                                        AppCompatTextView teamAScoresText =
                                                                                (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                                                                        if (teamAScoresText != null) {
                                                                            id = R.id.teamBImageView;
                                                                            AppCompatImageView teamBImage =
                                                                                    (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
                                                                            if (teamBImage != null) {
                                                                                id = R.id.teamBNameTextView;
                                                                                AppCompatTextView teamBNameText =
                                                                                        (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                                                                                if (teamBNameText != null) {
                                                                                    id = R.id.teamBOversTextView;
                                                                                    AppCompatTextView teamBOversText =
                                                                                            (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                                                                                    if (teamBOversText != null) {
                                                                                        id = R.id.teamBScoreTextView;
                                                                                        AppCompatTextView teamBScoreText =
                                                                                                (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                                                                                        if (teamBScoreText != null) {
                                                                                            // Last required view; getting here means the twenty
                                                                                            // lookups before it all succeeded.
                                                                                            id = R.id.teamsLayout;
                                                                                            ConstraintLayout teamsLayout =
                                                                                                    (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                                                                                            if (teamsLayout != null) {
                                                                                                // The root is cast to ConstraintLayout only here, so
                                                                                                // a layout with another root type passes every
                                                                                                // lookup and then throws ClassCastException.
                                                                                                return new EndedMatchItemBinding((ConstraintLayout) rootView,
                                                                                                        adCard,
                                                                                                        detailsContainer,
                                                                                                        headerText,
                                                                                                        liveMatchDetailsLayout,
                                                                                                        matchDetailsCard,
                                                                                                        matchLocationText,
                                                                                                        matchNameText,
                                                                                                        matchTypeImage,
                                                                                                        matchTypeText,
                                                                                                        subTitleText,
                                                                                                        summaryLayout,
                                                                                                        summaryText,
                                                                                                        teamAImage,
                                                                                                        teamANameText,
                                                                                                        teamAOversText,
                                                                                                        teamAScoresText,
                                                                                                        teamBImage,
                                                                                                        teamBNameText,
                                                                                                        teamBOversText,
                                                                                                        teamBScoreText,
                                                                                                        teamsLayout);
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
        // Reached only when a lookup returns null. For example, if adView and detailsContainer are
        // found but headerTextView is not, id still equals R.id.headerTextView, and its full
        // resource name goes into the message.
        final String missingId = rootView.getResources().getResourceName(id);
        // Reports one ID per call even when several views are absent; the first missing one in
        // lookup order wins.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Not called by inflate. It takes the card first, accepts a progressIndicator, and receives
     * image views for the team B name, overs and score slots. detailsContainer, progressIndicator,
     * liveMatchDetailsLayout, summaryLayout and teamsLayout are not stored.
     */
    public EndedMatchItemBinding(MaterialCardView adCard,
                                 ConstraintLayout rootView,
                                 AppCompatTextView headerText,
                                 ConstraintLayout detailsContainer,
                                 AppCompatTextView matchLocationText,
                                 LinearProgressIndicator progressIndicator,
                                 ConstraintLayout liveMatchDetailsLayout,
                                 ConstraintLayout summaryLayout,
                                 ConstraintLayout teamsLayout,
                                 AppCompatTextView matchNameText,
                                 AppCompatImageView teamAImage,
                                 AppCompatTextView matchTypeText,
                                 AppCompatImageView teamBImage,
                                 AppCompatTextView subTitleText,
                                 AppCompatImageView matchTypeImage,
                                 AppCompatTextView summaryText,
                                 AppCompatImageView teamBNameText,
                                 AppCompatTextView teamANameText,
                                 AppCompatImageView teamBOversText,
                                 AppCompatTextView teamAOversText,
                                 AppCompatImageView teamBScoreText,
                                 AppCompatTextView teamAScoresText) {
        // Assignments follow parameter order, not field order. Each final field must be assigned
        // exactly once in every constructor, so a new field needs a line in both.
        this.adCard = adCard;
        this.rootView = rootView;
        this.headerText = headerText;
        this.matchLocationText = matchLocationText;
        this.matchNameText = matchNameText;
        this.teamAImage = teamAImage;
        this.matchTypeText = matchTypeText;
        this.teamBImage = teamBImage;
        this.subTitleText = subTitleText;
        this.matchTypeImage = matchTypeImage;
        this.summaryText = summaryText;
        this.teamBNameText = teamBNameText;
        this.teamANameText = teamANameText;
        this.teamBOversText = teamBOversText;
        this.teamAOversText = teamAOversText;
        this.teamBScoreText = teamBScoreText;
        this.teamAScoresText = teamAScoresText;
    }
}
