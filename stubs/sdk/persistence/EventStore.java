// Stand-in for a Google data transport internal (the event store: active contexts, callback types, metadata), under the name the app code uses.
package persistence;

import transport.TransportContext;

public interface EventStore {
    Iterable<TransportContext> loadActiveContexts();

    interface Producer {
        Object beginTransaction();
    }

    interface Function {
        Object collectRows(Object value);
    }

    final class Metadata {
        public final String key;
        public final String value;

        public Metadata(String key, String value) {
            this.key = key;
            this.value = value;
        }
    }
}
