// Stand-in for the Google Mobile Ads SDK's NativeAd.Image, under the name the code uses (only its type is named).
package nativead;

/**
 * Declares no members, unlike NativeAd.Image in the SDK, which has abstract getDrawable and
 * getUri.
 */
public abstract class AdImage {
}
