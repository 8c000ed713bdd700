// Stand-in for the GreedyGame SDK's partner-to-mediation-type mapper.
package mapper

import com.greedygame.core.network.model.responses.Partner
import com.greedygame.sdkx.core.MediationPartnerType

fun toMediationType(partner: Partner?): MediationPartnerType = MediationPartnerType.from(partner)
