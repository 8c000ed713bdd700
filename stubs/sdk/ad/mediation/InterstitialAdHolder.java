// Stand-in for the GreedyGame SDK's interstitial holder, under the name the code uses
// (pendingListener = the prefetch listener waiting for its load).
package ad.mediation;

public class InterstitialAdHolder {
    public interstitial.InterstitialListener pendingListener;
}
