// Stand-in for the GreedyGame SDK's signal model: a tracking signal with its listener, its typed
// reference and the endpoint it reports to (nothing is sent).
package ad.mediation;

import android.net.Uri;

public abstract class SignalModel {
    public final Object signalModel;
    public final SignalListener listener;

    public SignalModel(Object signalModel, SignalListener listener) {
        this.signalModel = signalModel;
        this.listener = listener;
    }

    public abstract tracking.SignalRef createRef();

    public Uri getTrackingUri() {
        return Uri.parse(Endpoints.SIGNAL_URL);
    }
}
