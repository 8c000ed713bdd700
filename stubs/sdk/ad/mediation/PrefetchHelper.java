// Stand-in for the GreedyGame SDK's PrefetchHelper: only its listener type is named.
package ad.mediation;

public final class PrefetchHelper {
    private PrefetchHelper() {
    }

    public interface AdEventListener {
        void onPrefetchFailed(model.AdRequest request, model.AdError cause);

        void onPrefetched(model.AdRequest request);
    }
}
