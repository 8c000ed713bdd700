/*
 * Callbacks for a shown ad being clicked, opened, closed and recording an impression.
 */
package ads.api;

public interface AdEventListener {
    public void onAdClicked();
    public void onAdOpened();
    public void onAdClosed();
    void onAdImpression();
}
