/*
 * Holds six views of one layout plus an int recording the layout variant the caller asked for. The
 * constructor accepts nineteen arguments and keeps six, and its parameter names do not match the
 * fields they fill, so the mapping goes by position and type.
 */
package app.matches;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;

import app.loading.LoadingLayoutBinding;

public final class ScorecardBinding {
    // tells which layout variant this binding was created for
    public final int layoutType;
    public final MaterialCardView cardView;
    public final AppCompatTextView titleText;
    public final ConstraintLayout rootView;
    public final FailureLayoutBinding headerBinding;
    public final LoadingLayoutBinding teamBinding;
    public final RecyclerView recyclerView;

    /**
     * Keeps the first argument as rootView, the fourth (a MaterialCardView) as cardView, the third
     * as titleText, the fifth as headerBinding, the eighth as teamBinding and the twelfth as
     * recyclerView. The other twelve arguments are dropped, apart from prematch_card, which sets
     * layoutType.
     */
    public ScorecardBinding(ConstraintLayout rootView,
                                       ConstraintLayout bannerAdCardView,
                                       AppCompatTextView mbannerAdView,
                                       MaterialCardView titleText,
                                       FailureLayoutBinding matchCenterConstraintLayout,
                                       MaterialCardView headerBinding,
                                       AppCompatImageView topLayout,
                                       LoadingLayoutBinding teamBannerAdCardView,
                                       AppCompatTextView guideline2,
                                       AppCompatTextView guideline3,
                                       AppCompatTextView bannerAdCardView1,
                                       RecyclerView mbannerAdView1,
                                       AppCompatTextView titleText1,
                                       AppCompatImageView matchTypeImage,
                                       AppCompatImageView middleLayout,
                                       ConstraintLayout matchCenterConstraintLayout1,
                                       AppCompatTextView headerBinding1,
                                       AppCompatTextView topLayout1,
                                       int prematch_card) {
        this.layoutType = prematch_card;
        // both layout variants bind the same views
        if (prematch_card != 1) {
            this.rootView = rootView;
            this.cardView = titleText;
            this.titleText = mbannerAdView;
            this.headerBinding = matchCenterConstraintLayout;
            this.teamBinding = teamBannerAdCardView;
            this.recyclerView = mbannerAdView1;
            // Ends this path so the assignments below run only when prematch_card is 1. Java
            // requires every final field to be assigned exactly once on each path, so any new
            // field needs a line in both branches.
            return;
        }
        this.rootView = rootView;
        this.cardView = titleText;
        this.titleText = mbannerAdView;
        this.headerBinding = matchCenterConstraintLayout;
        this.teamBinding = teamBannerAdCardView;
        this.recyclerView = mbannerAdView1;
    }
}
