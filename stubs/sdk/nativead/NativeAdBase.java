// Stand-in for the GreedyGame SDK's UII template renderer base, under the name the code uses
// (render = fill the host's layout; nothing is shown here).
package nativead;

public abstract class NativeAdBase {
    public final AdContext adContext;
    public final com.greedygame.core.mediation.b_2<?> mediatedAd;

    public NativeAdBase(AdContext adContext, com.greedygame.core.mediation.b_2<?> mediatedAd) {
        this.adContext = adContext;
        this.mediatedAd = mediatedAd;
    }

    public void render() {
        populateView();
    }

    /** Fills the host's views from the mediated ad. */
    public void populateView() {
    }
}
