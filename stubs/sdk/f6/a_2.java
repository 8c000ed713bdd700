// Stand-in for the Google Mobile Ads SDK's AppOpenAd, under the obfuscated names the code uses
// (a_3 = its load callback: b = loaded, a = failed to load). Loads go through i7.gm.
package f6;

public abstract class a_2 {
    public abstract static class a_3 {
        public void b(Object ad) {
        }

        public void a(d6.j_2 error) {
        }
    }
}
