/*
 * Reuses the Facebook rewarded-ad mediation adapter as it is and changes only the ad experience it
 * reports, to rewarded interstitial. The constructor passes the configuration and load callback
 * straight to the parent.
 */
package ads.adapters;

import com.facebook.ads.AdExperienceType;
import com.google.ads.mediation.facebook.FacebookRewardedAd;
import com.google.android.gms.ads.mediation.MediationAdLoadCallback;
import com.google.android.gms.ads.mediation.MediationRewardedAdConfiguration;

import ads.api.AdLoadListener;
import ads.api.RewardedAd;

public class FacebookRewardedInterstitialAdapter extends FacebookRewardedAd {
    public FacebookRewardedInterstitialAdapter(MediationRewardedAdConfiguration mediationRewardedAdConfiguration, MediationAdLoadCallback<RewardedAd, AdLoadListener> loadCallback) {
        super(mediationRewardedAdConfiguration, loadCallback);
    }

    @Override
    public AdExperienceType getAdExperienceType() {
        // This override is the only behavior this subclass changes.
        return AdExperienceType.AD_EXPERIENCE_TYPE_REWARDED_INTERSTITIAL;
    }
}
