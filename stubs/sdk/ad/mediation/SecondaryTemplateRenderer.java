// Stand-in for the GreedyGame SDK's secondary UII template renderer (nothing is shown).
package ad.mediation;

public final class SecondaryTemplateRenderer extends nativead.NativeAdBase {
    public SecondaryTemplateRenderer(nativead.AdContext adContext, com.greedygame.core.mediation.b_2<?> mediatedAd) {
        super(adContext, mediatedAd);
    }
}
