// Stand-in for the GreedyGame SDK's prefetch unit (a unit id and its ad type), under the name the
// app code uses. The same name also stands for a Google Mobile Ads internal request (config,
// params), built by the merged binding holder.
package ads;

public final class AdRequest {
    private final String unitId;
    private final AdType adType;

    public AdRequest(String unitId, AdType adType) {
        this.unitId = unitId;
        this.adType = adType;
    }

    public AdRequest(RequestConfig config, RequestParams params, Object extras) {
        this.unitId = null;
        this.adType = null;
    }

    public String getUnitId() {
        return unitId;
    }

    public enum AdType {
        NATIVE_OR_BANNER,
        INTERSTITIAL,
        APP_OPEN
    }
}
