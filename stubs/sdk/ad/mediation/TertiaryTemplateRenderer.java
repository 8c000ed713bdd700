// Stand-in for the GreedyGame SDK's tertiary UII template renderer (nothing is shown).
package ad.mediation;

public final class TertiaryTemplateRenderer extends nativead.NativeAdBase {
    public TertiaryTemplateRenderer(nativead.AdContext adContext, com.greedygame.core.mediation.b_2<?> mediatedAd) {
        super(adContext, mediatedAd);
    }
}
