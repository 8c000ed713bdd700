// Stand-in for a Google Mobile Ads SDK internal, under the name the app code uses: holds one value.
package ads;

public final class ValueHolder {
    public final Object value;

    public ValueHolder(Object value) {
        this.value = value;
    }
}
