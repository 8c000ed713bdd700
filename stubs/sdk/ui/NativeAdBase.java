// Stand-in for the GreedyGame SDK's UII renderer base as its Facebook renderers name it (ui.NativeAdBase):
// render = fill the host's views (populateViews); nothing is shown here.
package ui;

public abstract class NativeAdBase {
    public final AdContext adContext;
    public final com.greedygame.core.mediation.b_2<?> mediatedAd;

    public NativeAdBase(AdContext adContext, com.greedygame.core.mediation.b_2<?> mediatedAd) {
        this.adContext = adContext;
        this.mediatedAd = mediatedAd;
    }

    public void render() {
        populateViews();
    }

    public void populateViews() {
    }
}
