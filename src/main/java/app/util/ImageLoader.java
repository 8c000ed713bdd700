package app.util;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.ImageView;

import com.google.android.material.tabs.TabLayout;

import coil.Coil;
import coil.request.ImageRequest;

/** View helpers shared by the match screens: remote images, team-colour gradients, overs text, tab strips. */
public final class ImageLoader {
    private ImageLoader() {
    }

    /** Loads the image at url into imageView through Coil; a null url clears it. */
    public static void loadImage(ImageView imageView, String url) {
        Context context = imageView.getContext();
        Coil.imageLoader(context).enqueue(new ImageRequest.Builder(context).data(url).target(imageView).build());
    }

    /** A left-to-right gradient between two team colours ("#RRGGBB"); a missing or bad colour is grey. */
    public static GradientDrawable createGradient(Context context, String startColor, String endColor) {
        return new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT,
                new int[]{parseColor(startColor), parseColor(endColor)});
    }

    private static int parseColor(String color) {
        try {
            return Color.parseColor(color);
        } catch (RuntimeException e) {
            return Color.GRAY;
        }
    }

    /** Balls bowled as overs text, e.g. 45 gives "7.3"; null gives "0.0". */
    public static String formatOvers(Integer balls) {
        int count = balls == null ? 0 : balls;
        return (count / 6) + "." + (count % 6);
    }

    /** Shows the tab strip only when it has tabs. */
    public static void gone(TabLayout tabLayout) {
        tabLayout.setVisibility(tabLayout.getTabCount() > 0 ? View.VISIBLE : View.GONE);
    }
}
