// Stand-in for the Google Mobile Ads SDK's NativeAd (only its type is named).
package com.google.android.gms.ads.nativead;

public abstract class NativeAd {
}
