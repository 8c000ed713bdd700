// Stand-in for the GreedyGame SDK's UII task for a Facebook banner (nothing is shown).
package ad.mediation;

import com.greedygame.core.mediation.b_2;
import com.greedygame.core.network.model.responses.Ad;

public final class BannerTask extends UiiTask {
    public BannerTask(MediatedAdTask context, b_2<?> mediatedAd, Ad ad, com.facebook.ads.AdView adView) {
        super(mediatedAd);
    }
}
