// Stand-in for the GreedyGame SDK's GGAdview load callback, under the name and member names the app
// code uses: a = load failed, b = loaded, f/g/h = ready for refresh, UI opened, UI closed.
package sc;

public interface a_2 {
    void a(yc.AdError error);

    void b();

    void f();

    void g();

    void h();
}
