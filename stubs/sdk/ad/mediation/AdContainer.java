// Stand-in for the GreedyGame SDK's ad container (ad = the ad being prepared; the flags and the
// expiry in minutes are kept as given).
package ad.mediation;

import com.greedygame.core.network.model.responses.Ad;

public class AdContainer {
    public final Ad ad;
    public final boolean[] flags;
    public final int expiryMinutes;

    public AdContainer(Ad ad, boolean a, boolean b, boolean c, boolean d, int expiryMinutes) {
        this.ad = ad;
        this.flags = new boolean[]{a, b, c, d};
        this.expiryMinutes = expiryMinutes;
    }
}
