// Stand-in for the GreedyGame SDK's ad loader base, under the name the code uses (it keeps its options).
package ad.mediation;

public abstract class AdLoaderBase {
    public final com.greedygame.sdkx.core.b_2.a_2 options;

    public AdLoaderBase(com.greedygame.sdkx.core.b_2.a_2 options) {
        this.options = options;
    }
}
