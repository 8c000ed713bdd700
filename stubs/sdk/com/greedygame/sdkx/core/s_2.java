// Stand-in for the GreedyGame SDK's partner-type mapper, under the obfuscated names the code uses
// (r = the shared mapper, a = MediationPartnerType.from).
package com.greedygame.sdkx.core;

import com.greedygame.core.network.model.responses.Partner;

public final class s_2 {
    public static final s_2 r = new s_2();

    private s_2() {
    }

    public MediationPartnerType a(Partner partner) {
        return MediationPartnerType.from(partner);
    }
}
