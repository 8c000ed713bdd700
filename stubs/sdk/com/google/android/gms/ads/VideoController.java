// Stand-in for the Google Mobile Ads SDK's VideoController (only its type is named; no video plays).
package com.google.android.gms.ads;

public final class VideoController {
}
