// Alias, under the obfuscated name the code uses, of Material Components' package-private
// CalendarItemStyle (a = create: the item style read from a style resource); hands on to the served library.
package com.google.android.material.datepicker;

import android.content.Context;

public final class b_2 {
    private b_2() {
    }

    public static Object a(Context context, int itemStyleResId) {
        return CalendarItemStyle.create(context, itemStyleResId);
    }
}
