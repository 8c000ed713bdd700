/*
 * Adds a readiness check to an object that supplies an ad View.
 */
package ads.api;

public interface ReadyAdView extends HasAdView {

    public boolean isReady();
}
