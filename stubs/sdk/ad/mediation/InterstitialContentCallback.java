// Stand-in for the GreedyGame SDK's AdMob interstitial show callback (nothing is shown, so it is never told anything).
package ad.mediation;

public final class InterstitialContentCallback extends d6.i_2 {
    public final AdMobInterstitial owner;

    public InterstitialContentCallback(AdMobInterstitial owner) {
        this.owner = owner;
    }
}
