/*
 * Groups the views of one screen into a single object so callers reach each through a field: an ad
 * view and its card, several text and layout sections, two recycler views, an action button, and
 * nested failure and loading layout bindings. The single constructor receives fifty-two arguments
 * and keeps forty-two of them, dropping guidelines, a second flow and a few images and texts.
 * Nothing here inflates or looks up views, so whoever builds it must supply every reference in the
 * expected order.
 */
package app.matches;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import com.fenlavik.cricketscores.view.button.PrimaryActionButton;
import com.google.android.material.card.MaterialCardView;
import com.greedygame.core.adview.general.GGAdview;

import app.loading.LoadingLayoutBinding;

public final class MatchDetailsBinding {
    public final GGAdview adView;
    public final MaterialCardView adCard;
    public final PrimaryActionButton actionButton;
    /**
     * A nested binding object rather than a view, so the failure layout's views are reached
     * through it.
     */
    public final FailureLayoutBinding actionBinding;
    public final AppCompatTextView bottomFirstText;
    public final ConstraintLayout bottomLayout;
    public final AppCompatTextView bottomSecondText;
    public final AppCompatTextView bottomThirdText;
    public final AppCompatTextView bottomFourthText;
    public final AppCompatTextView captionText;
    public final ConstraintLayout contentLayout;
    public final ConstraintLayout detailsLayout;
    public final AppCompatTextView extraText;
    public final AppCompatTextView extraValueText;
    public final AppCompatTextView footerText;
    public final ConstraintLayout footerLayout;
    public final AppCompatTextView footerNoteText;
    public final AppCompatTextView footerSubText;
    public final MaterialCardView footerCard;
    public final AppCompatTextView firstTextView;
    public final Flow flow;
    public final AppCompatTextView historyTitleText;
    /**
     * Filled from the forty-second constructor argument, while recyclerView comes from the
     * twenty-third. Both share a type, so passing them in swapped order still compiles and
     * silently exchanges the lists.
     */
    public final RecyclerView historyRecyclerView;
    public final AppCompatImageView iconImage;
    public final MaterialCardView infoCard;
    public final AppCompatTextView infoText;
    public final ConstraintLayout infoLayout;
    public final AppCompatTextView labelText;
    public final AppCompatImageView leftImage;
    public final RecyclerView recyclerView;
    /**
     * Filled from the twenty-second argument and secondListBinding from the twenty-sixth. Like the
     * recycler views, they share a type, so the compiler cannot catch them being passed in the
     * wrong order.
     */
    public final LoadingLayoutBinding listBinding;
    public final AppCompatTextView primaryText;
    public final AppCompatImageView rightImage;
    public final AppCompatTextView secondaryText;
    public final AppCompatTextView secondTextView;
    public final LoadingLayoutBinding secondListBinding;
    public final AppCompatTextView statusText;
    public final AppCompatTextView thirdTextView;
    public final AppCompatTextView titleText;
    public final ConstraintLayout topLayout;
    public final AppCompatTextView valueText;
    public final ConstraintLayout rootView;

    /**
     * Stores references without null checks. Ten arguments are accepted but not kept: headerCard,
     * guideline, secondGuideline, innerLayout, extraImage, listLayout, footerImage,
     * footerTitleText, actionImage and secondFlow.
     */
    public MatchDetailsBinding(ConstraintLayout rootView,
                                GGAdview adView,
                                MaterialCardView adCard,
                                AppCompatTextView titleText,
                                ConstraintLayout topLayout,
                                AppCompatTextView firstTextView,
                                AppCompatTextView secondTextView,
                                AppCompatTextView thirdTextView,
                                MaterialCardView headerCard,
                                ConstraintLayout infoLayout,
                                AppCompatTextView infoText,
                                MaterialCardView infoCard,
                                AppCompatTextView labelText,
                                AppCompatTextView valueText,
                                ConstraintLayout detailsLayout,
                                FailureLayoutBinding actionBinding,
                                Flow flow,
                                Guideline guideline,
                                Guideline secondGuideline,
                                ConstraintLayout contentLayout,
                                ConstraintLayout innerLayout,
                                LoadingLayoutBinding listBinding,
                                RecyclerView recyclerView,
                                AppCompatImageView extraImage,
                                AppCompatImageView iconImage,
                                LoadingLayoutBinding secondListBinding,
                                ConstraintLayout listLayout,
                                AppCompatTextView primaryText,
                                AppCompatTextView secondaryText,
                                MaterialCardView footerCard,
                                AppCompatImageView footerImage,
                                AppCompatTextView footerTitleText,
                                ConstraintLayout footerLayout,
                                AppCompatTextView footerText,
                                AppCompatTextView footerSubText,
                                AppCompatTextView footerNoteText,
                                ConstraintLayout bottomLayout,
                                AppCompatTextView bottomFirstText,
                                AppCompatTextView bottomSecondText,
                                AppCompatTextView bottomThirdText,
                                AppCompatTextView bottomFourthText,
                                RecyclerView historyRecyclerView,
                                AppCompatTextView historyTitleText,
                                PrimaryActionButton actionButton,
                                AppCompatImageView actionImage,
                                AppCompatTextView statusText,
                                Flow secondFlow,
                                AppCompatTextView extraText,
                                AppCompatTextView extraValueText,
                                AppCompatImageView leftImage,
                                AppCompatImageView rightImage,
                                AppCompatTextView captionText) {
        // Every field is final and must be assigned exactly once here, so adding a field means
        // adding both a parameter and an assignment.
        this.rootView = rootView;
        this.adView = adView;
        this.adCard = adCard;
        this.titleText = titleText;
        this.topLayout = topLayout;
        this.firstTextView = firstTextView;
        this.secondTextView = secondTextView;
        this.thirdTextView = thirdTextView;
        this.infoLayout = infoLayout;
        this.infoText = infoText;
        this.infoCard = infoCard;
        this.labelText = labelText;
        this.valueText = valueText;
        this.detailsLayout = detailsLayout;
        this.actionBinding = actionBinding;
        this.flow = flow;
        this.contentLayout = contentLayout;
        this.listBinding = listBinding;
        this.recyclerView = recyclerView;
        this.iconImage = iconImage;
        this.secondListBinding = secondListBinding;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.footerCard = footerCard;
        this.footerLayout = footerLayout;
        this.footerText = footerText;
        this.footerSubText = footerSubText;
        this.footerNoteText = footerNoteText;
        this.bottomLayout = bottomLayout;
        this.bottomFirstText = bottomFirstText;
        this.bottomSecondText = bottomSecondText;
        this.bottomThirdText = bottomThirdText;
        this.bottomFourthText = bottomFourthText;
        this.historyRecyclerView = historyRecyclerView;
        this.historyTitleText = historyTitleText;
        this.actionButton = actionButton;
        this.statusText = statusText;
        this.extraText = extraText;
        this.extraValueText = extraValueText;
        this.leftImage = leftImage;
        this.rightImage = rightImage;
        this.captionText = captionText;
    }
}
