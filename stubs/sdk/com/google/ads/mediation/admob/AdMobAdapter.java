// Stand-in for the Google Mobile Ads SDK's AdMobAdapter (its class keys the network extras).
package com.google.ads.mediation.admob;

public final class AdMobAdapter {
}
