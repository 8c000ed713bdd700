// Stand-in for the GreedyGame SDK's ad formats.
package ad.mediation;

public final class AdFormats {
    private AdFormats() {
    }

    public enum AdFormat {
        INTERSTITIAL,
        APP_OPEN
    }
}
