// Stand-in for a Google Mobile Ads SDK internal, under the obfuscated name the app code uses: a provider factory over three dependencies
// (here it hands on its first dependency's value).
package i7;

public final class t11 implements io1 {
    private final Object[] dependencies;

    public t11(io1 p0, io1 p1, io1 p2) {
        this.dependencies = new Object[] {p0, p1, p2};
    }

    @Override
    public Object a() {
        Object first = dependencies[0];
        return first instanceof io1 ? ((io1) first).a() : first;
    }
}
