// Stand-in for the GreedyGame SDK's ad base, under the name the code uses (it keeps its options).
package ad.mediation;

public abstract class AdBase {
    public final com.greedygame.sdkx.core.b_2.a_2 options;

    public AdBase(com.greedygame.sdkx.core.b_2.a_2 options) {
        this.options = options;
    }
}
