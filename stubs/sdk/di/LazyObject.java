// Stand-in for a Dagger Lazy inside the Google Mobile Ads SDK, under the name the app code uses.
package di;

public interface LazyObject {
    Object get();
}
