// Stand-in for the GreedyGame SDK's prefetch unit (a unit id and its ad type), under the name the
// app code uses.
package ads;

public final class AdRequest {
    private final String unitId;
    private final AdType adType;

    public AdRequest(String unitId, AdType adType) {
        this.unitId = unitId;
        this.adType = adType;
    }

    public String getUnitId() {
        return unitId;
    }

    public AdType getAdType() {
        return adType;
    }

    public enum AdType {
        NATIVE_OR_BANNER,
        INTERSTITIAL,
        APP_OPEN
    }
}
