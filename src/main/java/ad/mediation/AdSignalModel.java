/*
 * Wraps one of five ad signal kinds for tracking and records which kind it holds as a code from 0
 * to 4. Each constructor sets the code that matches its parameter type. `createRef` uses that code
 * to cast the stored signal back and pair it with its class.
 */
package ad.mediation;

import com.greedygame.core.signals.AdAvailableSignal;
import com.greedygame.core.signals.AdRewardSignal;
import com.greedygame.core.signals.ImpressionSignal;
import com.greedygame.core.signals.MediationLoadedSignal;
import com.greedygame.core.signals.UiiClickSignal;

public final class AdSignalModel extends SignalModel {

    public final Object signal;
    /**
     * Codes are 0 ad available, 1 reward, 2 mediation loaded, 3 UII click, 4 impression;
     * `createRef` relies on the code matching the stored object's class.
     */
    public final int type;

    @Override
    public tracking.SignalRef createRef() {
        switch (type) {
            case 0: return new tracking.SignalRef((AdAvailableSignal) this.signal, AdAvailableSignal.class);
            case 1: return new tracking.SignalRef((AdRewardSignal)this.signal, AdRewardSignal.class);
            case 2: return new tracking.SignalRef((MediationLoadedSignal)this.signal, MediationLoadedSignal.class);
            case 3: return new tracking.SignalRef((UiiClickSignal)this.signal, UiiClickSignal.class);
            // Code 4 lands here, and so would any other unmatched code, which is then cast to
            // `ImpressionSignal`.
            default: return new tracking.SignalRef((ImpressionSignal)this.signal, ImpressionSignal.class);
        }
    }

    /**
     * Each constructor passes the signal to the base with a null listener and keeps its own typed
     * reference for `createRef`.
     */
    public AdSignalModel(AdAvailableSignal signal, SignalListener listener) {
        super(signal, null);
        this.type = 0;
        this.signal = signal;
    }

    public AdSignalModel(AdRewardSignal signal, SignalListener listener) {
        super(signal, null);
        this.type = 1;
        this.signal = signal;
    }

    public AdSignalModel(MediationLoadedSignal signal, SignalListener listener) {
        super(signal, null);
        this.type = 2;
        this.signal = signal;
    }

    public AdSignalModel(UiiClickSignal signal, SignalListener listener) {
        super(signal, null);
        this.type = 3;
        this.signal = signal;
    }

    public AdSignalModel(ImpressionSignal signal, SignalListener listener) {
        super(signal, null);
        this.type = 4;
        this.signal = signal;
    }
}
