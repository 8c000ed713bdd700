// Stand-in for the GreedyGame SDK's web-ad factory (shared = the one factory). No web ad is built: the
// callback is told "no fill" on the main thread and no view is returned.
package webad;

import android.os.Handler;
import android.os.Looper;
import android.webkit.WebView;

import com.greedygame.core.network.model.responses.Ad;

import ad.mediation.WebAdCallback;

public final class WebAdFactory {
    public static final WebAdFactory shared = new WebAdFactory();

    private WebAdFactory() {
    }

    public WebView createWebView(Ad ad, WebAdCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onWebAdFailed("No fill"));
        return null;
    }
}
