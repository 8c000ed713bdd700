// Stand-in for the GreedyGame SDK's signal model: a tracking signal with its listener, its typed
// reference and the endpoint it reports to (send: the SDK's server can't be had, so it is only logged).
package ad.mediation;

import android.net.Uri;
import android.util.Log;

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

    public void send() {
        Log.d("GreedyGame", "signal " + createRef().type.getSimpleName() + " for " + getTrackingUri());
    }
}
