// Stand-in for the Google Mobile Ads SDK's MediationRewardedAd, under the name the code uses (only its type is named).
package ads.api;

public interface RewardedAd {
}
