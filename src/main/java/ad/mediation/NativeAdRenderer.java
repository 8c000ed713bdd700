/*
 * Fills the host activity's native ad layout from the mediated asset's fields: headline, icon,
 * large image, call-to-action, description and close button. Image fields are file keys that
 * GreedyGameAds resolves to paths before BitmapFactory decodes them. A null field leaves its view
 * as the layout set it. The description is trimmed to three lines after layout by
 * TruncateLayoutListener.
 */
package ad.mediation;

import kotlin.jvm.internal.Intrinsics;
import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.fenlavik.cricketscores.R;
import com.greedygame.core.GreedyGameAds;
import com.greedygame.core.models.core.NativeMediatedAsset;
import com.greedygame.core.uii.CloseImageView;

import images.FallbackImages;
import app.ui.review.ViewActionListener;
import nativead.AdContext;
import nativead.NativeAdBase;

public class NativeAdRenderer extends NativeAdBase {

    public final Activity activity;
    public final NativeMediatedAsset asset;

    public NativeAdRenderer(AdContext context, com.greedygame.core.mediation.b_2<?> mediatedAd) {
        super(context, mediatedAd);

        // The activity is captured once here, while populateView also reads the host's activity
        // again to size the window.
        this.activity = context.getHost().getActivity();
        this.asset = mediatedAd.b;
    }

    @Override
    public void populateView() {
        // The window is stretched to full width and height before any view is filled.
        adContext.getHost().getActivity().getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        if (asset.v != null) {
            ((TextView) this.activity.findViewById(R.id.unifiedHeadline)).setText(asset.v);
        }
        String t = asset.t;

        if (t != null) {
            ImageView socialIcon = ((ImageView) this.activity.findViewById(R.id.unifiedIcon));
            BitmapFactory.Options option = new BitmapFactory.Options();
            GreedyGameAds ads = GreedyGameAds.h.getINSTANCE$com_greedygame_sdkx_core();
            // decodeFile returns null when the resolved path can't be decoded, including when no
            // GreedyGameAds instance exists, and that sends the icon to the fallback below.
            Bitmap unifiedIcon = BitmapFactory.decodeFile(String.valueOf(ads == null ? null : ads.a().a().a(t)), option);
            if (unifiedIcon == null) {
                Context context = socialIcon.getContext();
                Intrinsics.checkNotNullExpressionValue(context, "ivIcon.context");

                String r = asset.r;
                // The fallback icon is built from asset.r, the same text used for the button, with
                // "" used when it is null.
                unifiedIcon = FallbackImages.createIcon(context, r == null ? "" : r);
            }
            socialIcon.setImageBitmap(unifiedIcon);
        }
        String u = asset.u;

        if (u != null) {
            ImageView socialImage = ((ImageView) this.activity.findViewById(R.id.unifiedBigImage));
            ((FrameLayout) this.activity.findViewById(R.id.largeImgContainer)).setVisibility(View.VISIBLE);
            socialImage.setVisibility(View.VISIBLE);
            BitmapFactory.Options option1 = new BitmapFactory.Options();
            GreedyGameAds ads = GreedyGameAds.h.getINSTANCE$com_greedygame_sdkx_core();
            Bitmap unifiedImage = BitmapFactory.decodeFile(String.valueOf(ads == null ? null : ads.a().a().a(u)), option1);
            if (unifiedImage != null) {
                socialImage.setImageBitmap(unifiedImage);
            }
        }

        String r = asset.r;

        if (r != null) {
            ((TextView) this.activity.findViewById(R.id.unifiedCta)).setText(r);
        }

        ((TextView) this.activity.findViewById(R.id.unifiedAdvertiser)).setVisibility(View.GONE);
        ((TextView) this.activity.findViewById(R.id.unifiedPrice)).setVisibility(View.GONE);

        if (asset.s != null) {

            TextView unifiedDescription = ((TextView) this.activity.findViewById(R.id.unifiedDescription));
            unifiedDescription.setText(asset.s);
            // Trimming waits for a layout pass, because getLineCount reflects the text only once
            // the view has been measured.
            unifiedDescription.getViewTreeObserver().addOnGlobalLayoutListener(new TruncateLayoutListener(unifiedDescription));
        }

        ((CloseImageView) this.activity.findViewById(R.id.unifiedClose)).setOnClickListener(new ViewActionListener(this));
    }
}
