// Stand-in for Dagger's DoubleCheck.lazy inside the Google Mobile Ads SDK, under the name the app code uses: supplies once, on first get.
package di;

public final class LazyObjects {
    private LazyObjects() {
    }

    public static LazyObject lazy(ObjectSupplier supplier) {
        return new LazyObject() {
            private Object value;
            private boolean done;

            @Override
            public synchronized Object get() {
                if (!done) {
                    value = supplier.supply();
                    done = true;
                }
                return value;
            }
        };
    }
}
