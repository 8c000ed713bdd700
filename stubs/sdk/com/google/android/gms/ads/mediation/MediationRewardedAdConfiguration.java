// Stand-in for the Google Mobile Ads SDK's MediationRewardedAdConfiguration (only its type is named).
package com.google.android.gms.ads.mediation;

public class MediationRewardedAdConfiguration {
}
