// Stand-in for the GreedyGame SDK's SdkHelper (Companion.instance = the shared helper).
package ad.mediation;

public class SdkHelper {
    public static final class Companion {
        public static final SdkHelper instance = new SdkHelper();

        private Companion() {
        }
    }
}
