// Stand-in for the Google Mobile Ads SDK's mediation MediationAdRequest (no members are called).
package com.google.android.gms.ads.mediation;

public interface MediationAdRequest {
}
