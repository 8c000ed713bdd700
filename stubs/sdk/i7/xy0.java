// Stand-in for a Google Mobile Ads SDK internal, under the obfuscated name the app code uses: a provider factory over one dependency
// (kind selects the product in the SDK; here it hands on the dependency's value).
package i7;

public final class xy0 implements io1 {
    private final io1 dependency;
    private final int kind;

    public xy0(io1 dependency, int kind) {
        this.dependency = dependency;
        this.kind = kind;
    }

    @Override
    public Object a() {
        return dependency.a();
    }
}
