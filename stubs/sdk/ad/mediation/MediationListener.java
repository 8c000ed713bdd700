// Stand-in for the GreedyGame SDK's mediation listener.
package ad.mediation;

import com.greedygame.core.models.core.NativeMediatedAsset;

public interface MediationListener {
    void onMediationFailed(String error);

    void onNativeAsset(NativeMediatedAsset asset);
}
