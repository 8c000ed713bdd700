/*
 * Routes a view click to one of many actions, chosen by an int tag that each constructor fixes
 * together with the target object it stores. onClick switches on the tag, casts the target back to
 * the type that constructor took, and then does one of these: dismisses the review dialog and
 * starts the review flow, forwards the click to an ad view or to a template's action handler,
 * finishes an activity, closes a template controller, opens a fixed web page in a browser, or
 * calls a host's click callback. Both fields are final, so one instance always acts on the same
 * target in the same way.
 */
package app.ui.review;

import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.view.View;

import com.fenlavik.cricketscores.callback.AppReviewActionsCallback;
import com.greedygame.core.adview.general.GGAdview;
import com.greedygame.sdkx.core.d_2;
import com.greedygame.sdkx.core.j_2;
import com.greedygame.sdkx.core.m_2;

import actions.ActionHolder;

import adcore.TemplateView;

import kotlin.jvm.functions.Function1;

import screens.DismissHolder;

import tasks.ActionTask;

import templates.AppInstallTemplate;
import templates.BannerTemplate;
import templates.CarouselTemplate;
import templates.CompactTemplate;
import templates.ContentTemplate;
import templates.GridTemplate;
import templates.IconTemplate;
import templates.InterstitialTemplate;
import templates.MediumTemplate;
import templates.OverlayTemplate;
import templates.VideoTemplate;

public final class LinkActionListener implements View.OnClickListener {
    /**
     * Tag set by the constructor, from 0 to 20; it alone selects the cast and the action in
     * onClick.
     */
    public final int type;
    /**
     * Object the action works on; its runtime type matches the constructor that set type, which is
     * what lets the cast in each case succeed.
     */
    public final Object target;

    @Override
    public final void onClick(View view) {
        // The constructor that was used decides the kind of target and the action
        switch (type) {
            case 0:
                {
                    ReviewDialogFragment dialog = (ReviewDialogFragment) this.target;
                    int i = ReviewDialogFragment.NO_ID;
                    // The dialog is dismissed first and the review flow starts afterwards; with no
                    // callback attached, confirming only closes the dialog.
                    dialog.dismiss();
                    AppReviewActionsCallback callback = dialog.reviewCallback;
                    if (callback != null) {
                        callback.launchReviewFlow();
                    }
                    return;
                }
            case 1:
                {
                    GGAdview adview = (GGAdview) this.target;
                    int i = GGAdview.B;
                    // The click is logged before it is forwarded, so it still shows in the log if
                    // the call on adview.r throws.
                    Log.d("GGAdView", "View Clicked for Unit " + adview.v.r);
                    adview.r.x();
                    return;
                }
            case 2:
                {
                    DismissHolder holder = (DismissHolder) this.target;
                    // When finishEnabled is false the click does nothing and the activity stays
                    // open.
                    if (holder.finishEnabled) {
                        holder.activity.finish();
                    }
                    return;
                }
            case 3:
                {
                    ActionHolder holder = (ActionHolder) this.target;
                    // The listener does not act itself: performClick replays the click on the
                    // holder's action handler view, so that view's own click listener does the
                    // work.
                    holder.getActionHandler().performClick();
                    return;
                }
            case 4:
                {
                    // Cases 4, 6, 8, 9, 10, 12, 14 and 15 all pass the click on to the template
                    // controller's action handler in this same way; only the cast differs.
                    TemplateView template = (VideoTemplate) this.target;
                    template.controller.getActionHandler().performClick();
                    return;
                }
            case 5:
                {
                    AppInstallTemplate template = (AppInstallTemplate) this.target;
                    // Opens a fixed web page with an ACTION_VIEW intent. resolveActivity returns
                    // null when no installed app can handle the intent, and checking it first
                    // avoids the ActivityNotFoundException that startActivity would throw; the
                    // click is then silently ignored. Cases 7, 13 and 17 repeat this pattern.
                    Uri uri = Uri.parse("https://greedygame.com/");
                    Intent intent = new Intent("android.intent.action.VIEW", uri);
                    if (intent.resolveActivity(template.context.getPackageManager()) != null) {
                        template.context.startActivity(intent);
                    }
                    return;
                }
            case 6:
                {
                    TemplateView template = (IconTemplate) this.target;
                    template.controller.getActionHandler().performClick();
                    return;
                }
            case 7:
                {
                    ContentTemplate template = (ContentTemplate) this.target;
                    Uri uri = Uri.parse("https://greedygame.com/");
                    Intent intent = new Intent("android.intent.action.VIEW", uri);
                    if (intent.resolveActivity(template.context.getPackageManager()) != null) {
                        template.context.startActivity(intent);
                    }
                    return;
                }
            case 8:
                {
                    CarouselTemplate template = (CarouselTemplate) this.target;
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
                    CompactTemplate template = (CompactTemplate) this.target;
                    template.controller.getActionHandler().performClick();
                    return;
                }
            case 11:
                // The d_2 target is handed to the static d_2.f, which carries out the action.
                d_2.f((d_2) this.target);
                return;
            case 12:
                {
                    TemplateView template = (com.greedygame.sdkx.core.h_2) this.target;
                    template.controller.getActionHandler().performClick();
                    return;
                }
            case 13:
                {
                    // The j_2 target is held through an m_2 variable; its field g supplies both
                    // the PackageManager for the check and the startActivity call.
                    m_2 renderer = (j_2) this.target;
                    Uri uri = Uri.parse("https://greedygame.com/");
                    Intent intent = new Intent("android.intent.action.VIEW", uri);
                    if (intent.resolveActivity(renderer.g.getPackageManager()) != null) {
                        renderer.g.startActivity(intent);
                    }
                    return;
                }
            case 14:
                {
                    TemplateView template = (m_2) this.target;
                    template.controller.getActionHandler().performClick();
                    return;
                }
            case 15:
                {
                    GridTemplate template = (GridTemplate) this.target;
                    template.controller.getActionHandler().performClick();
                    return;
                }
            case 16:
                {
                    InterstitialTemplate template = (InterstitialTemplate) this.target;
                    // Closes the template through its controller with true; case 18 does the same
                    // for the overlay template.
                    template.controller.close(true);
                    return;
                }
            case 17:
                {
                    MediumTemplate template = (MediumTemplate) this.target;
                    Uri uri = Uri.parse("https://greedygame.com/");
                    Intent intent = new Intent("android.intent.action.VIEW", uri);
                    if (intent.resolveActivity(template.context.getPackageManager()) != null) {
                        template.context.startActivity(intent);
                    }
                    return;
                }
            case 18:
                {
                    TemplateView template = (OverlayTemplate) this.target;
                    template.controller.close(true);
                    return;
                }
            case 20:
                {
                    // The close button of the full-screen Facebook native ad closes its screen.
                    ad.mediation.NativeAdDialog dialog = (ad.mediation.NativeAdDialog) this.target;
                    dialog.activity.finish();
                    return;
                }
            // Reached by tag 19, the only tag set by a constructor that has no case of its own.
            // The host's onClickAction is called with an empty string, and a null action makes the
            // click a no-op.
            default:
                {
                    ActionTask task = (ActionTask) this.target;
                    Function1 onClickAction = task.host.onClickAction;
                    if (onClickAction != null) {
                        onClickAction.invoke("");
                    }
                    return;
                }
        }
    }

    /**
     * The constructors assign tags in no particular declaration order. A new target type needs an
     * unused tag here and a matching case in onClick; otherwise it falls into the default branch
     * and its cast to ActionTask fails with ClassCastException.
     */
    public LinkActionListener(ReviewDialogFragment target) {
        type = 0;
        this.target = target;
    }

    public LinkActionListener(GGAdview target) {
        type = 1;
        this.target = target;
    }

    public LinkActionListener(d_2 target) {
        type = 11;
        this.target = target;
    }

    public LinkActionListener(com.greedygame.sdkx.core.h_2 target) {
        type = 12;
        this.target = target;
    }

    public LinkActionListener(j_2 target) {
        type = 13;
        this.target = target;
    }

    public LinkActionListener(m_2 target) {
        type = 14;
        this.target = target;
    }

    public LinkActionListener(ActionHolder target) {
        type = 3;
        this.target = target;
    }

    public LinkActionListener(CarouselTemplate target) {
        type = 8;
        this.target = target;
    }

    public LinkActionListener(CompactTemplate target) {
        type = 10;
        this.target = target;
    }

    public LinkActionListener(OverlayTemplate target) {
        type = 18;
        this.target = target;
    }

    public LinkActionListener(GridTemplate target) {
        type = 15;
        this.target = target;
    }

    public LinkActionListener(InterstitialTemplate target) {
        type = 16;
        this.target = target;
    }

    public LinkActionListener(IconTemplate target) {
        type = 6;
        this.target = target;
    }

    public LinkActionListener(MediumTemplate target) {
        type = 17;
        this.target = target;
    }

    public LinkActionListener(ContentTemplate target) {
        type = 7;
        this.target = target;
    }

    public LinkActionListener(BannerTemplate target) {
        type = 9;
        this.target = target;
    }

    public LinkActionListener(VideoTemplate target) {
        type = 4;
        this.target = target;
    }

    public LinkActionListener(AppInstallTemplate target) {
        type = 5;
        this.target = target;
    }

    public LinkActionListener(ActionTask target) {
        type = 19;
        this.target = target;
    }

    public LinkActionListener(DismissHolder target) {
        type = 2;
        this.target = target;
    }

    public LinkActionListener(ad.mediation.NativeAdDialog target) {
        type = 20;
        this.target = target;
    }
}
