// Stand-in for the GreedyGame SDK's ad error passed to sc.a_2 (the code names it yc.a_2).
package yc;

public final class a_2 {
    private final String reason;

    public a_2(String reason) {
        this.reason = reason;
    }

    @Override
    public String toString() {
        return reason;
    }
}
