// Stand-in for a dependency-injection internal of an outside SDK (a Dagger-style factory), under the name the app code uses: supplies one object.
package di;

public interface ObjectSupplier {
    Object supply();
}
