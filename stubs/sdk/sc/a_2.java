// Stand-in for the GreedyGame SDK's ad-load callback of GGAdview (the code names it sc.a_2).
package sc;

public interface a_2 {
    /** The load failed. */
    void a(yc.a_2 error);

    /** An ad was loaded. */
    void b();

    void f();

    void g();

    void h();
}
