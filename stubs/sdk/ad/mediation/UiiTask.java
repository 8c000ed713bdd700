// Stand-in for the GreedyGame SDK's UII render task, the base of the tasks the UII contexts start
// (execute = render the ad in the host; nothing is shown here).
package ad.mediation;

public abstract class UiiTask {
    public final com.greedygame.core.mediation.b_2<?> mediatedAd;

    protected UiiTask(com.greedygame.core.mediation.b_2<?> mediatedAd) {
        this.mediatedAd = mediatedAd;
    }

    public void execute() {
    }
}
