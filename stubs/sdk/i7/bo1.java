// Stand-in for a Google Mobile Ads SDK internal, under the obfuscated name the app code uses: a provider of a fixed instance.
package i7;

public final class bo1 implements io1 {
    private final Object instance;

    public bo1(Object instance) {
        this.instance = instance;
    }

    @Override
    public Object a() {
        return instance;
    }
}
