/*
 * Loads a mediated ad according to the variant. Variant 0 builds the mediated ad from the response
 * when it is absent, then runs AssetTask. Variant 1 runs GoogleNativeTask on a Google NativeAd.
 * Any other variant runs BannerTask on a Facebook AdView. If a required piece is missing, the
 * owner is told the ad failed.
 */
package ad.mediation

import com.facebook.ads.AdView
import com.google.android.gms.ads.nativead.NativeAd
import com.greedygame.core.mediation.b_2

class MediatedAdHandler(override val owner: MediationHost, val variant: Int) : MediatedAdTask(owner) {

    override fun load() {
        when (variant) {
            0 -> {
                // The mediated ad is built only when missing, so later load calls reuse it. It
                // stays null unless the response has both v and A.
                if (mediatedAd == null) {
                    val response = ad
                    val partner = response?.v
                    val asset = response?.A
                    if (partner != null && asset != null)
                        mediatedAd = b_2(null, asset, partner)
                }

                // The chain yields null when either mediatedAd or ad is null. In that case the
                // owner is told of the failure instead of a task starting.
                if (mediatedAd?.let { mediated -> ad?.let { AssetTask(this, mediated, it).execute() } } == null) owner.onAdFailed()
            }
            1 -> {
                // Unlike variant 0, nothing is built here, so the mediated ad must already be set
                // and its a must be a Google NativeAd.
                if (mediatedAd == null)
                    owner.onAdFailed()
                else if ((mediatedAd?.let { mediated -> ad?.let { GoogleNativeTask(this, mediated, it, mediated.a as NativeAd) } })?.execute() == null) owner.onAdFailed()
            }

            else -> {
                // There is no early return, but the let below skips a null, so onAdFailed fires
                // once. With a mediated ad but no response, the elvis reports the failure instead.
                if (mediatedAd == null)
                    owner.onAdFailed()

                mediatedAd?.let { mediated ->
                    val view = mediated.a as AdView
                    ad?.let { response ->
                        BannerTask(this, mediated, response, view).execute()
                    } ?: owner.onAdFailed()
                }

            }
        }
    }
}
