/*
 * Implemented by an object that can hand out the View for its ad.
 */
package ads.api;

import android.view.View;

public interface HasAdView {
    View getAdView();
}
