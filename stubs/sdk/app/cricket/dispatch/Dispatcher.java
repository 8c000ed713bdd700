// Stand-in for an SDK-internal dispatcher whose handler the merged ActionDispatcher implements (kind 0), under the name the app code uses.
package app.cricket.dispatch;

public class Dispatcher {
    /** A handler the dispatcher calls; it has no members the app code uses. */
    public interface Handler {
    }
}
