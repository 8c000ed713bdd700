// Stand-in for a Google Mobile Ads SDK internal, under the obfuscated name the app code uses: a provider factory over one dependency (the int selects the product in the SDK)
// (here it hands on its first dependency's value).
package i7;

public final class ya0 implements io1 {
    private final Object[] dependencies;

    public ya0(io1 p0, int p1) {
        this.dependencies = new Object[] {p0, p1};
    }

    @Override
    public Object a() {
        Object first = dependencies[0];
        return first instanceof io1 ? ((io1) first).a() : first;
    }
}
