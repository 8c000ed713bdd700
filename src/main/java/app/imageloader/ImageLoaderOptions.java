/*
 * Immutable holder for three image-loader flags, with equality, hashing and text form all covering
 * the same three fields. The mask constructor lets callers supply only some flags, and each set
 * bit forces its flag to true. The no-argument constructor passes mask 7, so all three flags
 * become true.
 */
package app.imageloader;

/** Options for configuring the image loader. */
public final class ImageLoaderOptions {
    public final boolean addLastModifiedToFileCacheKey;
    public final boolean launchInterceptorChainOnMainThread;
    public final boolean networkObserverEnabled;

    /** Each set bit of [mask] makes the matching argument default to true. */
    public ImageLoaderOptions(boolean addLastModifiedToFileCacheKey, boolean launchInterceptorChainOnMainThread,
            boolean networkObserverEnabled, int mask) {
        // Bit 1 overrides the first flag, bit 2 the second and bit 4 the third. For example, mask
        // 5 with all arguments false yields true, false, true.
        boolean addLastModified = (mask & 1) != 0 ? true : addLastModifiedToFileCacheKey;
        boolean launchOnMainThread = (mask & 2) != 0 ? true : launchInterceptorChainOnMainThread;
        boolean observerEnabled = (mask & 4) != 0 ? true : networkObserverEnabled;
        this.addLastModifiedToFileCacheKey = addLastModified;
        this.launchInterceptorChainOnMainThread = launchOnMainThread;
        this.networkObserverEnabled = observerEnabled;
    }

    public ImageLoaderOptions() {
        this(false, false, false, 7);
    }

    @Override
    public boolean equals(Object other) {
        // Two options are equal only when all three flags match, which keeps equals consistent
        // with hashCode.
        if (this == other) {
            return true;
        }
        if (!(other instanceof ImageLoaderOptions)) {
            return false;
        }
        ImageLoaderOptions options = (ImageLoaderOptions) other;
        if (addLastModifiedToFileCacheKey != options.addLastModifiedToFileCacheKey) {
            return false;
        }
        if (launchInterceptorChainOnMainThread != options.launchInterceptorChainOnMainThread) {
            return false;
        }
        return networkObserverEnabled == options.networkObserverEnabled;
    }

    @Override
    public int hashCode() {
        // Combines the flags as ((a*31)+b)*31+c, with each flag counted as 0 or 1. With all three
        // true, 31 becomes (31+1)*31 = 992, and adding 1 gives 993.
        int addLastModified = this.addLastModifiedToFileCacheKey ? 1 : 0;
        int result = (addLastModified != 0 ? 1 : addLastModified) * 31;
        int launchOnMainThread = this.launchInterceptorChainOnMainThread ? 1 : 0;
        int result2 = (result + (launchOnMainThread != 0 ? 1 : launchOnMainThread)) * 31;
        int observerEnabled = this.networkObserverEnabled ? 1 : 0;
        return result2 + (observerEnabled == 0 ? observerEnabled : 1);
    }

    @Override
    public String toString() {
        return new StringBuilder("ImageLoaderOptions(addLastModifiedToFileCacheKey=").append(addLastModifiedToFileCacheKey)
                .append(", launchInterceptorChainOnMainThread=").append(launchInterceptorChainOnMainThread).append(", networkObserverEnabled=").append(networkObserverEnabled)
                .append(')').toString();
    }
}
