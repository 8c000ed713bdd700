// Stand-in for the Google Mobile Ads SDK's FullScreenContentCallback, under the obfuscated names the
// code uses (a = dismissed, b = failed to show, c = impression, d = shown).
package d6;

public abstract class i_2 {
    public void a() {
    }

    public void b(a_2 error) {
    }

    public void c() {
    }

    public void d() {
    }
}
