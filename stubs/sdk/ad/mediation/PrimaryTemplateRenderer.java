// Stand-in for the GreedyGame SDK's primary UII template renderer (nothing is shown).
package ad.mediation;

public final class PrimaryTemplateRenderer extends nativead.NativeAdBase {
    public PrimaryTemplateRenderer(nativead.AdContext adContext, com.greedygame.core.mediation.b_2<?> mediatedAd) {
        super(adContext, mediatedAd);
    }
}
