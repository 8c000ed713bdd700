// Stand-in for the GreedyGame SDK's interstitial events listener, under the name and member names
// the home screen uses.
package ads;

public interface InterstitialListener {
    void onAdClicked();

    void onAdClosed();

    void onAdLoaded();

    void onAdLoadFailed(AdError cause);

    void onAdOpened();
}
