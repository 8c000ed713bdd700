/*
 * Wraps one boolean as a ValueHolder, boxing it in getValue and printing it as true or false.
 */
package ad.mediation;

public final class BooleanValue implements ValueHolder {
    public final boolean value;

    public BooleanValue(boolean value) {
        this.value = value;
    }

    @Override
    public Object getValue() {
        return Boolean.valueOf(value);
    }

    @Override
    public String toString() {
        return String.valueOf(value);
    }
}
