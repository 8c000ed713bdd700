// Stand-in for the GreedyGame SDK's mediation registry (the mediation of each session).
package ad.mediation;

import com.greedygame.sdkx.core.MediationBase;

import java.util.concurrent.ConcurrentHashMap;

public final class MediationRegistry {
    public static final MediationRegistry instance = new MediationRegistry();
    public final ConcurrentHashMap<String, MediationBase> mediationBases = new ConcurrentHashMap<>();

    private MediationRegistry() {
    }
}
