// Stand-in for the GreedyGame SDK's UII ad context as its Facebook renderers name it (ui.AdContext):
// the host screen the ad is shown in.
package ui;

import ad.mediation.MediationHost;

public abstract class AdContext {
    public final MediationHost host;

    public AdContext(MediationHost host) {
        this.host = host;
    }

    public MediationHost getHost() {
        return host;
    }
}
