// Stand-in for a Google Mobile Ads SDK internal, under the obfuscated name the app code uses: a provider of a value that the module gives
// (here it hands on its first dependency's value).
package i7;

public final class ud0 implements io1 {
    private final Object[] dependencies;

    public ud0(yk0 p0) {
        this.dependencies = new Object[] {p0};
    }

    @Override
    public Object a() {
        Object first = dependencies[0];
        return first instanceof io1 ? ((io1) first).a() : first;
    }
}
