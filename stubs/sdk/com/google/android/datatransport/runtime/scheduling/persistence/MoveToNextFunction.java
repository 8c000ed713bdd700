// Stand-in for Google data transport's MoveToNextFunction (cursor -> moveToNext()).
package com.google.android.datatransport.runtime.scheduling.persistence;

import android.database.Cursor;

public final class MoveToNextFunction implements SQLiteEventStore.Function<Cursor, Boolean> {
    public static final MoveToNextFunction INSTANCE = new MoveToNextFunction();

    @Override
    public Boolean apply(Cursor cursor) {
        return cursor.moveToNext();
    }
}
