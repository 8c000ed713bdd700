// Stand-in for the GreedyGame SDK's UII task for a Google native ad (nothing is shown).
package ad.mediation;

import com.greedygame.core.mediation.b_2;
import com.greedygame.core.network.model.responses.Ad;

public final class GoogleNativeTask extends UiiTask {
    public GoogleNativeTask(MediatedAdTask context, b_2<?> mediatedAd, Ad ad, com.google.android.gms.ads.nativead.NativeAd nativeAd) {
        super(mediatedAd);
    }
}
