// Stand-in for Google data transport's "read events from a cursor" lambda (obfuscated name the app code uses).
package w5;

import android.database.Cursor;

import java.util.List;

public final class b_2 implements y5.o_2.b_2 {
    private final List list;
    private final t5.i_2 context;

    public b_2(y5.o_2 store, List list, t5.i_2 context) {
        this.list = list;
        this.context = context;
    }

    /** Adds one persisted event per cursor row (id in column 0). */
    @Override
    public Object a(Object cursor) {
        Cursor rows = (Cursor) cursor;
        while (rows.moveToNext()) {
            // Reads only the id; the library reads the whole event row.
            list.add(new y5.b_2(rows.getLong(0), context, new t5.f_2()));
        }
        return null;
    }
}
