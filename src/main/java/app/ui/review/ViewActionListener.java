/*
 * Dispatches a click to one of several actions, picked by an int tag that each constructor sets
 * together with the stored target. onClick casts the target to the type its tag implies. It then
 * dismisses a dialog, hides a date indicator, reloads match scores, opens match details, goes
 * back, closes an ad template or forwards a click for one, or calls a view group's callback. In
 * the review case this class only dismisses the dialog, while LinkActionListener's review case
 * also starts the review flow.
 */
package app.ui.review;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.DialogFragment;

import com.fenlavik.cricketscores.ui.dashboard.fragments.HomeFragment;
import com.fenlavik.cricketscores.ui.details.activity.MatchDetailsActivity;
import com.fenlavik.cricketscores.ui.points.activity.PointsTableActivity;
import com.greedygame.core.uii.GGParentViewGroup;

import adcore.TemplateController;
import adcore.TemplateView;


import app.ui.match.MatchDetailsFragment;

import databinding.FragmentHomeBinding;

import kotlin.jvm.functions.Function0;

import app.livematch.LiveMatchFragment;
import app.livematch.MatchIntentInitializer;

import templates.AppInstallTemplate;
import templates.BannerTemplate;
import templates.CardTemplate;
import templates.ContentTemplate;
import templates.FullScreenTemplate;
import templates.InterstitialTemplate;
import templates.ListTemplate;
import templates.MediumTemplate;

import kotlin.Unit;

import app.network.AppUtils;

public final class ViewActionListener implements View.OnClickListener {
    /**
     * Tag from the constructor, from 0 to 16; it alone decides which cast and action onClick uses.
     */
    public final int type;
    /**
     * Target of the action; its runtime type matches the constructor that set type.
     */
    public final Object target;

    @Override
    public final void onClick(View view) {
        // The constructor that was used decides the kind of target and the action
        switch (type) {
            case 0:
                {
                    DialogFragment dialog = (ReviewDialogFragment) this.target;
                    int i = ReviewDialogFragment.NO_ID;
                    // Cancel path of the review dialog: it only dismisses, and reviewCallback is
                    // never called.
                    dialog.dismiss();
                    return;
                }
            case 1:
                {
                    HomeFragment fragment = (HomeFragment) this.target;
                    int i = HomeFragment.DEFAULT_POSITION;
                    FragmentHomeBinding binding = fragment.binding;
                    View indicator = binding.dateSelectionIndicator;
                    // GONE removes the indicator from the layout as well as hiding it.
                    indicator.setVisibility(View.GONE);
                    return;
                }
            case 2:
                {
                    MatchDetailsFragment fragment = (MatchDetailsFragment) this.target;
                    int i = MatchDetailsFragment.INITIAL_STATE;
                    // Asks the fragment's view model to fetch the match scores again.
                    fragment.getViewModel().getMatchScores();
                    return;
                }
            case 3:
                {
                    LiveMatchFragment fragment = (LiveMatchFragment) this.target;
                    int i = LiveMatchFragment.INITIAL_INDEX;
                    // getContext returns null once the fragment is detached from its host; in that
                    // case the click starts nothing.
                    Context context = fragment.getContext();
                    if (context != null) {
                        // Starts MatchDetailsActivity through AppUtils.startActivityWith, passing
                        // a MatchIntentInitializer built from this fragment along with the
                        // trailing argument 2.
                        AppUtils.startActivityWith(context, MatchDetailsActivity.class, null,
                                new MatchIntentInitializer(fragment), 2);
                    }
                    return;
                }
            case 4:
                {
                    PointsTableActivity activity = (PointsTableActivity) this.target;
                    int i = PointsTableActivity.DEFAULT_INT;
                    // Goes through the activity's back handling rather than calling finish
                    // directly, so any override of onBackPressed in the activity still runs.
                    activity.onBackPressed();
                    return;
                }
            case 5:
                {
                    TemplateController controller = (TemplateController) this.target;
                    // Closes the template through its controller with true, the same call the
                    // default branch makes for FullScreenTemplate.
                    controller.close(true);
                    return;
                }
            case 6:
                {
                    GGParentViewGroup group = (GGParentViewGroup) this.target;
                    int i = GGParentViewGroup.O;
                    // The K callback is optional; when it is null the click does nothing.
                    Function0<Unit> callback = group.K;
                    if (callback != null) {
                        callback.invoke();
                    }
                    return;
                }
            case 7:
                {
                    AppInstallTemplate template = (AppInstallTemplate) this.target;
                    // Cases 7 to 14 each forward the click by calling performClick on the
                    // controller's action handler view, which runs that view's own click listener;
                    // only the target cast differs.
                    template.controller.getActionHandler().performClick();
                    return;
                }
            case 8:
                {
                    TemplateView template = (ContentTemplate) this.target;
                    template.controller.getActionHandler().performClick();
                    return;
                }
            case 9:
                {
                    BannerTemplate template = (BannerTemplate) this.target;
                    template.controller.getActionHandler().performClick();
                    return;
                }
            case 10:
                {
                    TemplateView template = (com.greedygame.sdkx.core.j_2) this.target;
                    template.controller.getActionHandler().performClick();
                    return;
                }
            case 11:
                {
                    CardTemplate template = (CardTemplate) this.target;
                    template.controller.getActionHandler().performClick();
                    return;
                }
            case 12:
                {
                    InterstitialTemplate template = (InterstitialTemplate) this.target;
                    template.controller.getActionHandler().performClick();
                    return;
                }
            case 13:
                {
                    TemplateView template = (ListTemplate) this.target;
                    template.controller.getActionHandler().performClick();
                    return;
                }
            case 14:
                {
                    TemplateView template = (MediumTemplate) this.target;
                    template.controller.getActionHandler().performClick();
                    return;
                }
            case 16:
                {
                    // The close button of the full-screen native ad closes its screen.
                    ad.mediation.NativeAdRenderer renderer = (ad.mediation.NativeAdRenderer) this.target;
                    renderer.activity.finish();
                    return;
                }
            default:
                {
                    // Only tag 15, from the FullScreenTemplate constructor, lands here. Any new
                    // tag without its own case would also arrive here and fail this cast with
                    // ClassCastException.
                    TemplateView template = (FullScreenTemplate) this.target;
                    template.controller.close(true);
                    return;
                }
        }
    }

    /**
     * Tags are assigned in no particular declaration order; a new target type needs an unused tag
     * here and a matching case above.
     */
    public ViewActionListener(ReviewDialogFragment target) {
        type = 0;
        this.target = target;
    }

    public ViewActionListener(HomeFragment target) {

        type = 1;
        this.target = target;
    }

    public ViewActionListener(PointsTableActivity target) {
        type = 4;
        this.target = target;
    }

    public ViewActionListener(GGParentViewGroup target) {
        type = 6;
        this.target = target;
    }

    public ViewActionListener(com.greedygame.sdkx.core.j_2 target) {
        type = 10;
        this.target = target;
    }

    public ViewActionListener(LiveMatchFragment target) {
        type = 3;
        this.target = target;
    }

    public ViewActionListener(FullScreenTemplate target) {
        type = 15;
        this.target = target;
    }

    public ViewActionListener(CardTemplate target) {
        type = 11;
        this.target = target;
    }

    public ViewActionListener(InterstitialTemplate target) {
        type = 12;
        this.target = target;
    }

    public ViewActionListener(ListTemplate target) {
        type = 13;
        this.target = target;
    }

    public ViewActionListener(MediumTemplate target) {
        type = 14;
        this.target = target;
    }

    public ViewActionListener(ContentTemplate target) {
        type = 8;
        this.target = target;
    }

    public ViewActionListener(BannerTemplate target) {
        type = 9;
        this.target = target;
    }

    public ViewActionListener(AppInstallTemplate target) {
        type = 7;
        this.target = target;
    }

    public ViewActionListener(MatchDetailsFragment target) {
        type = 2;
        this.target = target;
    }

    public ViewActionListener(TemplateController target) {
        type = 5;
        this.target = target;
    }

    public ViewActionListener(ad.mediation.NativeAdRenderer target) {
        type = 16;
        this.target = target;
    }
}
