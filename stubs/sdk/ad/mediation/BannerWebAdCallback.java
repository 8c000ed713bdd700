// Stand-in for the GreedyGame SDK's web-banner callback: a failed web banner fails the ad being prepared.
package ad.mediation;

public class BannerWebAdCallback extends WebAdCallback {
    public BannerWebAdCallback(NativeAdProcessor processor) {
        super(processor);
    }
}
