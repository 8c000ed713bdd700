// Stand-in for a Firebase components provider, under the name the app code uses.
package app.deferred;

public interface Provider {
    Object get();
}
