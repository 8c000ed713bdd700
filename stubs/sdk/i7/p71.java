// Stand-in for a Google Mobile Ads SDK internal, under the obfuscated name the app code uses: the default signals (none here).
package i7;

public class p71 {
    public og0 zza() {
        return new og0();
    }
}
