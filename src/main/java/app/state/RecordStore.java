/*
 * Keeps a static list of records, each a key with a map of string parameters, plus a pending flag
 * that starts false.
 */
package app.state;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class RecordStore {
    public static class Record {
        public String key;
        public Map<String, String> params;

        public Record(String key, Map<String, String> params) {
            this.key = key;
            this.params = params;
        }
    }

    public static boolean pending=false;
    public static final List<Record> records = new ArrayList<>();
}
