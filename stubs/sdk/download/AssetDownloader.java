// Stand-in for the GreedyGame SDK's asset downloader: only its priorities are named.
package download;

public final class AssetDownloader {
    private AssetDownloader() {
    }

    public enum Priority {
        IMMEDIATE
    }
}
