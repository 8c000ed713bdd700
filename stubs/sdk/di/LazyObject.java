// Stand-in for a dependency-injection internal of an outside SDK (a Dagger-style factory), under the name the app code uses: supplies its object once, on first use.
package di;

public final class LazyObject {
    private final ObjectSupplier supplier;
    private Object value;
    private boolean done;

    LazyObject(ObjectSupplier supplier) {
        this.supplier = supplier;
    }

    public synchronized Object get() {
        if (!done) {
            value = supplier.supply();
            done = true;
        }
        return value;
    }
}
