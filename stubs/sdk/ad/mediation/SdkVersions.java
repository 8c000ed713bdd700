// Stand-in for the GreedyGame SDK's partner SDK versions: the Google Mobile Ads stand-in counts as the
// oldest version the mediation accepts.
package ad.mediation;

public final class SdkVersions {
    public static final int admobVersion = 12451000;

    private SdkVersions() {
    }
}
