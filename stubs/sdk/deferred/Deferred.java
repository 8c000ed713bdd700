// Stand-in for a Firebase components deferred value (its ready handler), under the name the app code uses.
package deferred;

public interface Deferred {
    interface ReadyHandler {
        void applyUrl(DeferredProvider provider);
    }
}
