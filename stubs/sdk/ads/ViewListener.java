// Stand-in for a Google Mobile Ads SDK internal, under the name the app code uses: told when a view is available.
package ads;

import android.view.View;

public interface ViewListener {
    void onViewAvailable(View view);
}
