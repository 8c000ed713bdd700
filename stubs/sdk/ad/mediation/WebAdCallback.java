// Stand-in for the GreedyGame SDK's web-ad callback: a failed web ad fails the ad being prepared.
package ad.mediation;

public class WebAdCallback {
    final NativeAdProcessor processor;

    public WebAdCallback(NativeAdProcessor processor) {
        this.processor = processor;
    }

    public void onWebAdFailed(String reason) {
        processor.notifyFailure(reason);
    }
}
