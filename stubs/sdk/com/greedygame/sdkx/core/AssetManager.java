// Stand-in for the GreedyGame SDK's AssetManager (the asset cache): the SDK's asset server can't be
// had, so caching answers FAILED through the listener; a(url) = the cached file's path (none here).
package com.greedygame.sdkx.core;

import com.greedygame.commons.models.CacheStatus;

import progress.AssetRequest;
import tuples.Quadruple;

public class AssetManager {
    public void cacheAssets(AssetRequest request, CacheListener listener) {
        listener.onCacheResult(new Quadruple<>(CacheStatus.FAILED, request.urls, null, "no asset server (stand-in)"));
    }

    public String a(String url) {
        return null;
    }

    public abstract static class CacheListener {
        public abstract void onCacheResult(Quadruple<CacheStatus, ?, ?, String> response);
    }
}
