/*
 * Wraps one of five tracking signal kinds, recording the kind as a code from 0 to 4 that each
 * constructor sets. `createRef` casts the stored signal back by that code. `getTrackingUri` picks
 * the install tracker endpoint for install-referrer signals and the general signal endpoint for
 * the rest. Only the two-argument `AdInvalidSignal` constructor and the `InstallReferrerSignal`
 * constructor hand the listener to the base.
 */
package ad.mediation;

import android.net.Uri;

import com.greedygame.core.signals.AdInvalidSignal;
import com.greedygame.core.signals.ImpressionSignal;
import com.greedygame.core.signals.InstallReferrerSignal;
import com.greedygame.core.signals.UiiClickSignal;
import com.greedygame.core.signals.UnitClickSignal;
import kotlin.jvm.internal.Intrinsics;

public final class TrackingSignalModel extends SignalModel {

    public final Object signal;
    /**
     * Codes are 0 ad invalid, 1 impression, 2 install referrer, 3 UII click, 4 unit click;
     * `createRef` and `getTrackingUri` both branch on this value.
     */
    public int type;

    @Override
    public tracking.SignalRef createRef() {
        switch (type) {
            case 0: return new tracking.SignalRef((AdInvalidSignal) signal, AdInvalidSignal.class);
            case 1:  return new tracking.SignalRef((ImpressionSignal) signal, ImpressionSignal.class);
            case 2: return new tracking.SignalRef((InstallReferrerSignal) signal, InstallReferrerSignal.class);
            case 3: return new tracking.SignalRef((UiiClickSignal) signal, UiiClickSignal.class);
            // Code 4 lands here, as would any unmatched code, cast to `UnitClickSignal`.
            default: return new tracking.SignalRef((UnitClickSignal) signal, UnitClickSignal.class);
        }
    }

    @Override
    public Uri getTrackingUri() {
        switch (type) {
            // Only install-referrer signals (code 2) go to the install tracker; every other code
            // uses the signal URL.
            case 2:
            {
                Uri uri = Uri.parse(Endpoints.INSTALL_TRACKER_URL);
                // Fails fast if parsing yields null, so callers always receive a `Uri`.
                Intrinsics.checkNotNullExpressionValue(uri, "parse(INSTALL_TRACKER_URL)");
                return uri;
            }
            default: {
                Uri uri = Uri.parse(Endpoints.SIGNAL_URL);
                Intrinsics.checkNotNullExpressionValue(uri, "parse(SIGNAL_URL)");
                return uri;
            }
        }
    }

    public TrackingSignalModel(AdInvalidSignal signal, SignalListener listener) {
        super(signal, listener);
        this.type = 0;
        // The null check runs after `super`, so the base already holds the signal when a null is
        // rejected.
        Intrinsics.checkNotNullParameter(signal, "signalModel");
        this.signal = signal;
    }

    public TrackingSignalModel(AdInvalidSignal signal, SignalListener listener, int i) {
        // Same as the two-argument form, except the base receives a null listener instead of the
        // given one.
        super(signal, null);
        this.type = 0;
        Intrinsics.checkNotNullParameter(signal, "signalModel");
        this.signal = signal;
    }

    public TrackingSignalModel(ImpressionSignal signal, SignalListener listener) {
        super(signal, null);
        this.type = 1;
        this.signal = signal;
    }

    public TrackingSignalModel(InstallReferrerSignal signal, SignalListener listener) {
        super(signal, listener);
        this.type = 2;
        this.signal = signal;
    }

    public TrackingSignalModel(UiiClickSignal signal, SignalListener listener) {
        super(signal, null);
        this.type = 3;
        this.signal = signal;
    }

    public TrackingSignalModel(UnitClickSignal signal, SignalListener listener) {
        super(signal, null);
        this.type = 4;
        this.signal = signal;
    }
}
