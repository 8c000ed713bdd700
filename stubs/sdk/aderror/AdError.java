// Stand-in for the GreedyGame SDK's ad error (the code names it aderror.AdError).
package aderror;

public class AdError {
    private final String reason;

    public AdError(String reason) {
        this.reason = reason;
    }

    @Override
    public String toString() {
        return reason;
    }
}
