// Stand-in for the Google Mobile Ads SDK's InterstitialAdLoadCallback, under the obfuscated names the
// code uses (b = loaded, a = failed to load).
package m6;

public abstract class b_2 {
    public void b(Object ad) {
    }

    public void a(d6.j_2 error) {
    }
}
