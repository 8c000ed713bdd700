// Stand-in for Facebook Audience Network's AdExperienceType (ads are stood in; see PLAN).
package com.facebook.ads;

public enum AdExperienceType {
    AD_EXPERIENCE_TYPE_REWARDED,
    AD_EXPERIENCE_TYPE_REWARDED_INTERSTITIAL
}
