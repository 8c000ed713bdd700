// Stand-in for the Google Mobile Ads Facebook adapter's FacebookRewardedAd: it keeps its configuration
// and load callback and reports the rewarded experience type; nothing is loaded or shown.
package com.google.ads.mediation.facebook;

import com.facebook.ads.AdExperienceType;
import com.google.android.gms.ads.mediation.MediationAdLoadCallback;
import com.google.android.gms.ads.mediation.MediationRewardedAdConfiguration;

import ads.api.AdLoadListener;
import ads.api.RewardedAd;

public class FacebookRewardedAd {
    protected final MediationRewardedAdConfiguration adConfiguration;
    protected final MediationAdLoadCallback<RewardedAd, AdLoadListener> loadCallback;

    public FacebookRewardedAd(MediationRewardedAdConfiguration adConfiguration,
                              MediationAdLoadCallback<RewardedAd, AdLoadListener> loadCallback) {
        this.adConfiguration = adConfiguration;
        this.loadCallback = loadCallback;
    }

    public AdExperienceType getAdExperienceType() {
        return AdExperienceType.AD_EXPERIENCE_TYPE_REWARDED;
    }
}
