// Stand-in for a Dagger provider inside the Google Mobile Ads SDK, under the name the app code uses.
package di;

public interface ObjectSupplier {
    Object supply();
}
