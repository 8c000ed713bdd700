// Stands for Material Components' MaterialCalendar under the obfuscated name the code uses; only its
// name is read (the error text of a missing materialCalendarStyle), and MaterialCalendar is final.
package com.google.android.material.datepicker;

public final class i_2 {
    private i_2() {
    }
}
