// Stand-in for a Google Mobile Ads SDK internal, under the obfuscated name the app code uses: a provider that asks its delegate once and keeps the value.
package i7;

public final class zn1 implements io1 {
    /** The SDK's marker for a value not made yet. */
    public static final Object c = new Object();
    private final io1 delegate;
    private Object value;
    private boolean done;

    public zn1(io1 delegate) {
        this.delegate = delegate;
    }

    @Override
    public synchronized Object a() {
        if (!done) {
            value = delegate.a();
            done = true;
        }
        return value;
    }
}
