/*
 * Fills a full-screen native ad layout in the host activity from a Facebook `NativeAd`.
 * `populateViews` looks every view up by id in the activity, so the activity's content must
 * already hold the `unified*`, `fan_unifiedad_root` and `ad_choices_container` ids. Each present
 * field (headline, icon, call to action, advertiser, body) is written into its view. Views that
 * receive content are collected as clickable, the close button is wired up, and the layout is
 * registered with the native ad last.
 */
package ad.mediation;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.ui.review.LinkActionListener;
import com.fenlavik.cricketscores.R;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;
import com.greedygame.core.GreedyGameAds;
import com.greedygame.core.uii.CloseImageView;
import icons.IconGenerator;
import kotlin.jvm.internal.Intrinsics;
import ui.NativeAdBase;
import ui.AdContext;

import java.util.ArrayList;

public class NativeAdDialog extends NativeAdBase {

    public final NativeAd nativeAd;
    public final Activity activity;

    public NativeAdDialog(AdContext adContext, com.greedygame.core.mediation.b_2<?> mediated, NativeAd nativeAd) {
        super(adContext, mediated);
        this.nativeAd = nativeAd;
        // The activity is read from the host once, at construction, and used for every view
        // lookup.
        this.activity = adContext.getHost().getActivity();
    }

    @Override
    public void populateViews() {
        // -1 is `MATCH_PARENT` for both width and height, so the window fills the screen.
        activity.getWindow().setLayout(-1, -1);

        // Collects the views that become clickable for the ad in `registerViewForInteraction`.
        ArrayList<View> viewList = new ArrayList<>();
        NativeAdLayout nativeAdLayout = activity.findViewById(R.id.fan_unifiedad_root);
        LinearLayout adChoicesContainer = activity.findViewById(R.id.ad_choices_container);
        AdOptionsView adOptionsView = new AdOptionsView(activity, nativeAd, nativeAdLayout);
        // Adding the AdOptionsView to the ad unit.
        adChoicesContainer.removeAllViews();
        adChoicesContainer.addView(adOptionsView, 0);

        if(nativeAd.getAdHeadline() != null) {
            TextView tvHeadLine = activity.findViewById(R.id.unifiedHeadline);
            tvHeadLine.setText(nativeAd.getAdHeadline());
            viewList.add(tvHeadLine);
        }

        if(nativeAd.getAdIcon() != null) {
            ImageView ivIcon = activity.findViewById(R.id.unifiedIcon);
            BitmapFactory.Options options = new BitmapFactory.Options();
            // The icon is looked up by the mediated asset's icon URL, or "" when there is none.
            // The SDK maps that key to a cached file path.
            String iconUrl = mediatedAd.b.t;
            String iconKey = iconUrl == null ? "" : iconUrl;
            GreedyGameAds greedyGameAds = GreedyGameAds.h.getINSTANCE$com_greedygame_sdkx_core();
            // With no SDK instance, `String.valueOf` yields the text "null`; `decodeFile` cannot
            // open it, returns null, and the generated icon is used instead.
            Bitmap myBitmap = BitmapFactory.decodeFile(String.valueOf(greedyGameAds == null ? null : greedyGameAds.a().a().a(iconKey)), options);

            if(myBitmap != null) {
                ivIcon.setImageBitmap(myBitmap);
                viewList.add(ivIcon);
            } else {
                // The fallback icon is drawn from the call-to-action text (empty when absent) and
                // is not added to the clickable list.
                IconGenerator iconGenerator = IconGenerator.INSTANCE;
                Context c = ivIcon.getContext();
                Intrinsics.checkNotNullExpressionValue(c, "ivIcon.context");

                String text = nativeAd.getAdCallToAction();
                if(text == null) {
                    text = "";
                }
                ivIcon.setImageBitmap(iconGenerator.createIcon(c, text));
            }
        }

        // The media view is registered whether or not the ad has media.
        MediaView nativeAdMedia = activity.findViewById(R.id.unifiedMediaView);

        if(nativeAd.getAdCallToAction() != null) {
            TextView tvCta = activity.findViewById(R.id.unifiedCta);
            tvCta.setText(nativeAd.getAdCallToAction());
            viewList.add(tvCta);
        }

        if(nativeAd.getAdvertiserName() != null) {
            TextView tvAdvertiser = activity.findViewById(R.id.unifiedAdvertiser);
            tvAdvertiser.setText(nativeAd.getAdvertiserName());
            viewList.add(tvAdvertiser);
        }

        if(nativeAd.getAdBodyText() != null) {
            TextView tvDescription = activity.findViewById(R.id.unifiedDescription);
            tvDescription.setText(nativeAd.getAdBodyText());
            // The body is trimmed to three lines after its first layout.
            tvDescription.getViewTreeObserver().addOnGlobalLayoutListener(new EllipsizeListener(tvDescription));
            viewList.add(tvDescription);
        }

        CloseImageView closeButton = activity.findViewById(R.id.unifiedClose);
        // The close button is handled by a `LinkActionListener` bound to this dialog.
        closeButton.setOnClickListener(new LinkActionListener(this));

        // Unregistering clears any earlier binding, so repeated population leaves one registration
        // of the layout, media view and collected views.
        nativeAd.unregisterView();
        nativeAd.registerViewForInteraction(nativeAdLayout, nativeAdMedia, viewList);
    }
}
