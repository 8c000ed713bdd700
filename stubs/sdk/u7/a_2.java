// Alias, under the obfuscated name the code uses, of Material Components' R.styleable (t = MaterialCalendar).
package u7;

public final class a_2 {
    public static final int[] t = com.google.android.material.R.styleable.MaterialCalendar;

    private a_2() {
    }
}
