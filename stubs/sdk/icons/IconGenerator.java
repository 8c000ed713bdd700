// Stand-in for the GreedyGame SDK's fallback-icon helper (icons.IconGenerator; images.FallbackImages is the
// same helper under another name): a plain placeholder icon, one solid square.
package icons;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;

public final class IconGenerator {
    public static final IconGenerator INSTANCE = new IconGenerator();

    private IconGenerator() {
    }

    public Bitmap createIcon(Context context, String text) {
        Bitmap icon = Bitmap.createBitmap(48, 48, Bitmap.Config.ARGB_8888);
        icon.eraseColor(Color.GRAY);
        return icon;
    }
}
