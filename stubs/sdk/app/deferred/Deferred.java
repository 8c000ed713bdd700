// Stand-in for a Firebase components deferred value (its handler), under the name the app code uses.
package app.deferred;

public interface Deferred {
    interface Handler {
        void onNativeAvailable(Provider provider);
    }
}
