// Stand-in for a Google Mobile Ads SDK internal, under the obfuscated name the app code uses
// (only its type is named there).
package com.google.android.gms.internal.ads;

public class n0_2 {
}
