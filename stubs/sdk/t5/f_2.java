// Stand-in for Google data transport's EventInternal (obfuscated name the app code uses): its builder with metadata.
package t5;

import java.util.HashMap;
import java.util.Map;

public class f_2 {
    public final Map<String, String> metadata = new HashMap<>();

    /** A builder holding this event's metadata. */
    public a_2 i() {
        a_2 builder = new a_2();
        builder.metadata.putAll(metadata);
        return builder;
    }

    public static final class a_2 {
        final Map<String, String> metadata = new HashMap<>();

        public a_2 a(String name, String value) {
            metadata.put(name, value);
            return this;
        }

        public f_2 b() {
            f_2 event = new f_2();
            event.metadata.putAll(metadata);
            return event;
        }
    }
}
