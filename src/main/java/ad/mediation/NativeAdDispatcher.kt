/*
 * Picks a renderer task for a mediated ad that holds a Facebook NativeAd and runs it; any other
 * object makes the owner report failure. When AdFlags enables the owner's config, DirectTask is
 * used. Otherwise the ordinal of the response's z.a() value chooses the task.
 */
package ad.mediation

import com.facebook.ads.NativeAd
import config.AdFlags
import core.AdContext

class NativeAdDispatcher(override val owner: MediationHost) : AdContext(owner) {


    override fun load() {
        val type = mediatedAd?.a
        // The is-check fails on null too, so a missing mediated ad also reports failure.
        if (type is NativeAd) {
            val adObject = mediatedAd?.a as NativeAd
            mediatedAd?.let { mediated ->
                when {
                    AdFlags.isEnabled(owner.adConfig()) -> DirectTask(this, mediated, adObject)
                    else -> {
                        // Renderer chosen by the position of the UII configuration type; no type uses the list renderer.
                        when (ad?.z?.a()?.ordinal) {
                            // A null ordinal, for example when ad or z is null, falls back to
                            // ListTask like ordinal 0. Ordinal 2 picks ReverseTask, and any
                            // ordinal above 2 throws.
                            null, 0 -> ListTask(this, mediated, adObject)
                            1 -> DirectTask(this, mediated, adObject)
                            2 -> ReverseTask(this, mediated, adObject)
                            else -> throw NoWhenBranchMatchedException()
                        }
                    }
                }
            }?.execute()
        } else
            owner.onAdFailed()
    }
}
