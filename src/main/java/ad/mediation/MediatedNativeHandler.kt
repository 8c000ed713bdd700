/*
 * Follows the same load flow for two variants. Variant 0 builds the mediated ad from the response
 * when it is absent, then runs PartnerTask. Any other variant runs FacebookNativeTask on the
 * Facebook NativeAd the mediated ad holds.
 */
package ad.mediation

import com.facebook.ads.NativeAd
import com.greedygame.core.mediation.b_2

class MediatedNativeHandler(override val owner: MediationHost, val variant: Int) : MediatedAdTask(owner) {

    override fun load() {
        when (variant) {
            0 -> {
                // The mediated ad is built only when missing and when the response has both v and
                // A; b_2 receives null as its first argument.
                if (mediatedAd == null) {
                    val response = ad
                    val partner = response?.v
                    val asset = response?.A
                    if (partner != null && asset != null)
                        mediatedAd = b_2(null, asset, partner)
                }

                // Failure is reported when mediatedAd is still null or ad is null, since the chain
                // then yields null.
                if (mediatedAd?.let { mediated -> ad?.let { PartnerTask(this, mediated, it).execute() } } == null) owner.onAdFailed()
            }

            else -> {
                // Any variant other than 0, for example 1 or 5, takes this path and needs the
                // mediated ad already set.
                if (mediatedAd == null)
                    owner.onAdFailed()
                else if ((mediatedAd?.let { mediated -> ad?.let { FacebookNativeTask(this, mediated, it, mediated.a as NativeAd) } })?.execute() == null) owner.onAdFailed()
            }
        }
    }
}
