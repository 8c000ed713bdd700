// Stand-in for a Google Mobile Ads SDK internal, under the obfuscated name the code uses: the mediation
// adapter creator handed to an ad manager (only its type is named).
package i7;

public final class ex {
}
