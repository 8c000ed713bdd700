// Stand-in for a Google Mobile Ads SDK internal, under the obfuscated name the app code uses: a provider factory over six dependencies
// (here it hands on the first dependency's value).
package i7;

public final class up0 implements io1 {
    private final io1[] dependencies;
    private final int kind;

    public up0(io1 a, io1 b, io1 c, io1 d, io1 e, io1 f, int kind) {
        this.dependencies = new io1[] {a, b, c, d, e, f};
        this.kind = kind;
    }

    @Override
    public Object a() {
        return dependencies[0].a();
    }
}
