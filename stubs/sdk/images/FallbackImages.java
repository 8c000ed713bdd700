// Stand-in for the GreedyGame SDK's fallback-icon helper under the name NativeAdRenderer uses; the same
// helper as icons.IconGenerator.
package images;

import android.content.Context;
import android.graphics.Bitmap;

import icons.IconGenerator;

public final class FallbackImages {
    private FallbackImages() {
    }

    public static Bitmap createIcon(Context context, String text) {
        return IconGenerator.INSTANCE.createIcon(context, text);
    }
}
