// Stand-in for Google data transport's SQLiteEventStore: the members the app's merged callback
// classes call (context id look-up, the database, cursor helper).
package com.google.android.datatransport.runtime.scheduling.persistence;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.google.android.datatransport.Encoding;
import com.google.android.datatransport.runtime.TransportContext;

public class SQLiteEventStore {
    public static final Encoding PROTOBUF_ENCODING = Encoding.of("proto");
    private final SQLiteDatabase db;

    public SQLiteEventStore(SQLiteDatabase db) {
        this.db = db;
    }

    public interface Function<T, U> {
        U apply(T input);
    }

    public SQLiteDatabase getDb() {
        return db;
    }

    public Long getTransportContextId(SQLiteDatabase database, TransportContext context) {
        // Matches on backend name only; the library also filters by priority and extras, so here
        // any context of that backend gives the first row's id.
        return tryWithCursor(database.rawQuery("SELECT _id FROM transport_contexts WHERE backend_name = ?",
                new String[] {context.getBackendName()}), c -> c.moveToNext() ? c.getLong(0) : null);
    }

    public static <T> T tryWithCursor(Cursor cursor, Function<Cursor, T> function) {
        try {
            return function.apply(cursor);
        } finally {
            cursor.close();
        }
    }
}
