// Stand-in for a Google Mobile Ads SDK internal, under the obfuscated name the app code uses
// (only its type is named there).
package i7;

public class o21 {
}
