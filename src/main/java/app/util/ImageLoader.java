/*
 * Static helpers with no state. loadImage queues a Coil request that draws a url into a view, and
 * formatOvers turns a ball count into overs text. createGradient builds a two-colour background
 * and runs each colour through parseColor, and gone hides a tab strip that has no tabs.
 */
package app.util;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.widget.ImageView;

import coil.Coil;
import coil.request.ImageRequest;

/**
 * View helpers the screens share: image loading through Coil, overs text from a ball count, and
 * the two-colour team background.
 */
public final class ImageLoader {
    /**
     * The fallback colour, as an ARGB int in the form Color.parseColor returns.
     */
    private static final int DEFAULT_COLOR = 0xFF37474F;

    private ImageLoader() {
    }

    public static void loadImage(ImageView imageView, String url) {
        // The request targets the view itself, so Coil sets the drawable when it arrives; enqueue
        // returns at once, before the image is shown.
        ImageRequest request = new ImageRequest.Builder(imageView.getContext()).data(url).target(imageView).build();
        Coil.imageLoader(imageView.getContext()).enqueue(request);
    }

    /** Six balls make an over: 20 balls give "3.2". */
    public static String formatOvers(Integer balls) {
        // A null count reads as zero and gives "0.0".
        int count = balls == null ? 0 : balls;
        // Integer division gives the completed overs and the remainder gives the balls of the
        // current over: 13 balls give 2 and 1, so "2.1".
        return (count / 6) + "." + (count % 6);
    }

    /** Left-to-right gradient from team A's colour to team B's; a missing colour uses a dark grey. */
    public static GradientDrawable createGradient(Context context, String startColor, String endColor) {
        return new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT,
                new int[]{parseColor(startColor), parseColor(endColor)});
    }

    private static int parseColor(String color) {
        try {
            return Color.parseColor(color);
        } catch (RuntimeException e) {
            return DEFAULT_COLOR;
        }
    }

    /** Shows the tab strip only when it has tabs. */
    public static void gone(com.google.android.material.tabs.TabLayout tabLayout) {
        tabLayout.setVisibility(tabLayout.getTabCount() > 0 ? android.view.View.VISIBLE : android.view.View.GONE);
    }
}
