// Stand-in for the GreedyGame SDK's asset request, under the name the code uses (urls, their cache
// directory, the download priority).
package progress;

import java.util.List;

import download.AssetDownloader;

public class AssetRequest {
    public final List<String> urls;
    public final String basePath;
    public final AssetDownloader.Priority priority;

    public AssetRequest(List<String> urls, String basePath, AssetDownloader.Priority priority) {
        this.urls = urls;
        this.basePath = basePath;
        this.priority = priority;
    }
}
