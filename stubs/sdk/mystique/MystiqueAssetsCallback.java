// Stand-in for the GreedyGame SDK's v2 template download callback (the engine and the url it waits for).
package mystique;

public class MystiqueAssetsCallback {
    public final MystiqueV2 mystique;
    public final String url;

    public MystiqueAssetsCallback(MystiqueV2 mystique, String url) {
        this.mystique = mystique;
        this.url = url;
    }
}
