// Stand-in for the GreedyGame SDK's UII host (the full-screen ad screen), under the name the code uses:
// its context, the render flag and ad configuration the renderers check, and its failure hooks.
package ad.mediation;

import android.content.Context;

public interface MediationHost {
    Context getContext();

    /** The full-screen ad screen that the renderers fill. */
    android.app.Activity getActivity();

    Object getRenderFlag();

    Object adConfig();

    void onRenderUnavailable();

    void onAdFailed();
}
