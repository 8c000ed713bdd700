// Stand-in for an SDK event bus (its subscriber type; no calls are named), under the name the app code uses.
package events;

public interface EventBus {
    interface Subscriber {
    }
}
