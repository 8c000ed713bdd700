// Stand-in for the GreedyGame SDK's tracking endpoints. The SDK's server can't be had: they point at
// this machine, and nothing here sends to them.
package ad.mediation;

public final class Endpoints {
    public static final String SIGNAL_URL = "http://localhost/greedygame/signals";
    public static final String INSTALL_TRACKER_URL = "http://localhost/greedygame/install";

    private Endpoints() {
    }
}
