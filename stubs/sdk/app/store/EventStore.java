// Stand-in for a Google data transport internal (the event store's callback types and default encoding), under the name the app code uses.
package app.store;

import app.events.EventEncoding;

public final class EventStore {
    public static final EventEncoding DEFAULT_ENCODING = new EventEncoding("proto");

    private EventStore() {
    }

    public interface Producer {
        Object produce();
    }

    public interface Function {
        Object execute2(Object input);
    }
}
