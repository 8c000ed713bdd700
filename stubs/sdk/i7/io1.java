// Stand-in for a Google Mobile Ads SDK internal, under the obfuscated name the app code uses: a provider of one value.
package i7;

public interface io1<T> {
    T a();
}
