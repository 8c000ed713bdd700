// Stand-in for the Google Mobile Ads SDK's AdSize, under the name the code uses (only its type is named).
package app.ads;

public class AdSizeSpec {
}
