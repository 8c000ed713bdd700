// Stand-in for the GreedyGame SDK's show events: only its listener type is named.
package ad.mediation;

public final class AdShowEvents {
    private AdShowEvents() {
    }

    public interface AdEventListener {
        void onShowFailed(adevents.AdRequest request, adevents.AdError cause);

        void onDismissed(adevents.AdRequest request);
    }
}
