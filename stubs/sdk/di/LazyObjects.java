// Stand-in for a dependency-injection internal of an outside SDK (a Dagger-style factory), under the name the app code uses: wraps a supplier lazily.
package di;

public final class LazyObjects {
    private LazyObjects() {
    }

    public static LazyObject lazy(ObjectSupplier supplier) {
        return new LazyObject(supplier);
    }
}
