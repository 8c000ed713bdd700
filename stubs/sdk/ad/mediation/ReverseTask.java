// Stand-in for the GreedyGame SDK's UII task for a Facebook native ad (reversed layout) (nothing is shown).
package ad.mediation;

import com.greedygame.core.mediation.b_2;
import com.greedygame.core.network.model.responses.Ad;

public final class ReverseTask extends UiiTask {
    public ReverseTask(core.AdContext context, b_2<?> mediatedAd, com.facebook.ads.NativeAd nativeAd) {
        super(mediatedAd);
    }
}
