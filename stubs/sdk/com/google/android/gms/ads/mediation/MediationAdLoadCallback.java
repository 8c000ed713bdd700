// Stand-in for the Google Mobile Ads SDK's MediationAdLoadCallback (only its type is named).
package com.google.android.gms.ads.mediation;

public interface MediationAdLoadCallback<AdT, CallbackT> {
}
