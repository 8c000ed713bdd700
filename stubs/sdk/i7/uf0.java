// Stand-in for a Google Mobile Ads SDK internal, under the obfuscated name the app code uses: a provider factory over four dependencies
// (here it hands on its first dependency's value).
package i7;

public final class uf0 implements io1 {
    private final Object[] dependencies;

    public uf0(io1 p0, io1 p1, io1 p2, io1 p3) {
        this.dependencies = new Object[] {p0, p1, p2, p3};
    }

    @Override
    public Object a() {
        Object first = dependencies[0];
        return first instanceof io1 ? ((io1) first).a() : first;
    }
}
