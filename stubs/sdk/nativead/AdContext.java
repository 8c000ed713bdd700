// Stand-in for the GreedyGame SDK's UII ad context, under the name the code uses (ad = the ad to show,
// mediation = its mediated ad).
package nativead;

import ad.mediation.MediationHost;

import com.greedygame.core.network.model.responses.Ad;

public abstract class AdContext {
    public final MediationHost host;
    public Ad ad;
    public com.greedygame.core.mediation.b_2<?> mediation;

    public AdContext(MediationHost host) {
        this.host = host;
    }

    public MediationHost getHost() {
        return host;
    }

    public MediationHost getContainer() {
        return host;
    }

    public void onVisibilityChanged(boolean isVisible) {
    }

    public abstract void startRendering();
}
