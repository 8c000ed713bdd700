// Stand-in for Google data transport's SQLiteEventStore (obfuscated name the app code uses): only the members its merged observers call.
package y5;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.Collections;

public class o_2 {
    /** The store's logging encoding. */
    public static final q5.b_2 v = new q5.b_2();
    /** The store's configuration. */
    public final Config u = new Config();

    /** The row id of the transport context, or null when it has none. */
    public Long d(SQLiteDatabase db, t5.i_2 context) {
        // Always null here; the library looks the context up in its database.
        return null;
    }

    /** Hands the cursor to the function and closes it. */
    public static Object k(Cursor cursor, b_2 function) {
        try {
            return function.a(cursor);
        } finally {
            cursor.close();
        }
    }

    /** The pending events of a transport context (loadBatch). */
    public Iterable K(t5.i_2 context) {
        // Always empty here; the library loads the pending events from its database.
        return Collections.emptyList();
    }

    /** A function run on the database or a cursor. */
    public interface b_2 {
        Object a(Object object);
    }

    /** One metadata name and value of an event. */
    public static final class c_2 {
        public final String a;
        public final String b;

        public c_2(String name, String value, Object unused) {
            this.a = name;
            this.b = value;
        }
    }

    /** The store's limits. */
    public static final class Config {
        /** The most events loaded at once. */
        public int c() {
            return 200;
        }
    }
}
