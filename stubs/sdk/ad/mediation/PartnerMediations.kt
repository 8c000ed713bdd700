// Stand-ins for the GreedyGame SDK's partner mediations: each load answers "no fill" (MediationBase).
package ad.mediation

import com.greedygame.sdkx.core.MediationBase

/**
 * Each class only passes its builder on to MediationBase and adds nothing of its own.
 */
class AdmobNativeMediation(builder: MediationBase.Builder) : MediationBase(builder)
class AdmobBannerMediation(builder: MediationBase.Builder) : MediationBase(builder)
class AdmobInterstitialMediation(builder: MediationBase.Builder) : MediationBase(builder)
class AdmobRewardedMediation(builder: MediationBase.Builder) : MediationBase(builder)
class AdmobRewardedInterstitialMediation(builder: MediationBase.Builder) : MediationBase(builder)
class AdmobAppOpenMediation(builder: MediationBase.Builder) : MediationBase(builder)
class FanNativeMediation(builder: MediationBase.Builder) : MediationBase(builder)
class FanBannerMediation(builder: MediationBase.Builder) : MediationBase(builder)
class FanInterstitialMediation(builder: MediationBase.Builder) : MediationBase(builder)
class FanRewardedMediation(builder: MediationBase.Builder) : MediationBase(builder)
