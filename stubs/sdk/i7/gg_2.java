// Stand-in for a Google Mobile Ads SDK internal, under the obfuscated name the code uses: the app-open
// load callback wrapper (a = the caller's callback, b = the ad unit id).
package i7;

public final class gg_2 {
    public final f6.a_2.a_3 a;
    public final String b;

    public gg_2(f6.a_2.a_3 callback, String adUnitId) {
        this.a = callback;
        this.b = adUnitId;
    }
}
