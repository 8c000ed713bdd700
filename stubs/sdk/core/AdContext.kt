// Stand-in for the GreedyGame SDK's UII ad context, under the name the code uses (owner = the host,
// ad = the ad to show, mediatedAd = its mediated ad, load = start showing it).
package core

import ad.mediation.MediationHost
import com.greedygame.core.mediation.b_2
import com.greedygame.core.network.model.responses.Ad

abstract class AdContext(open val owner: MediationHost) {
    var ad: Ad? = null
    var mediatedAd: b_2<*>? = null

    abstract fun load()
}
