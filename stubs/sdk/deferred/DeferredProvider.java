// Stand-in for a Firebase components provider, under the name the app code uses.
package deferred;

public interface DeferredProvider {
    Object get();
}
