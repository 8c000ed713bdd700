// Stand-in for Google data transport's AutoValue_PersistedEvent (obfuscated name the app code uses).
package y5;

public final class b_2 extends h_2 {
    private final long id;
    private final t5.i_2 context;
    private final t5.f_2 event;

    public b_2(long id, t5.i_2 context, t5.f_2 event) {
        this.id = id;
        this.context = context;
        this.event = event;
    }

    @Override
    public t5.f_2 a() {
        return event;
    }

    @Override
    public long b() {
        return id;
    }

    @Override
    public t5.i_2 c() {
        return context;
    }
}
