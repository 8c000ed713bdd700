// Stand-in for the GreedyGame SDK's interstitial ad, under the name the code uses
// (showListener = the listener of the show in progress).
package ad.mediation;

public class InterstitialAd {
    public interstitial.InterstitialListener showListener;
}
