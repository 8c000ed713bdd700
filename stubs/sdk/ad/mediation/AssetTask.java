// Stand-in for the GreedyGame SDK's UII task for a server-to-server native ad (nothing is shown).
package ad.mediation;

import com.greedygame.core.mediation.b_2;
import com.greedygame.core.network.model.responses.Ad;

public final class AssetTask extends UiiTask {
    public AssetTask(MediatedAdTask context, b_2<?> mediatedAd, Ad ad) {
        super(mediatedAd);
    }
}
