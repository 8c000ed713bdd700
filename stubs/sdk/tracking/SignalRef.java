// Stand-in for the GreedyGame SDK's typed signal reference, under the name the code uses.
package tracking;

public final class SignalRef {
    public final Object signal;
    public final Class<?> type;

    public SignalRef(Object signal, Class<?> type) {
        this.signal = signal;
        this.type = type;
    }
}
