// Stand-in for the GreedyGame SDK's UII task for a Facebook native ad (nothing is shown).
package ad.mediation;

import com.greedygame.core.mediation.b_2;
import com.greedygame.core.network.model.responses.Ad;

public final class FacebookNativeTask extends UiiTask {
    public FacebookNativeTask(MediatedAdTask context, b_2<?> mediatedAd, Ad ad, com.facebook.ads.NativeAd nativeAd) {
        super(mediatedAd);
    }
}
