// Stand-in for the GreedyGame SDK's UII task for a partner native ad (nothing is shown).
package ad.mediation;

import com.greedygame.core.mediation.b_2;
import com.greedygame.core.network.model.responses.Ad;

public final class PartnerTask extends UiiTask {
    public PartnerTask(MediatedAdTask context, b_2<?> mediatedAd, Ad ad) {
        super(mediatedAd);
    }
}
