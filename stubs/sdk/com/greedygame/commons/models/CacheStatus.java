// Stand-in for the GreedyGame SDK's asset cache status.
package com.greedygame.commons.models;

public enum CacheStatus {
    SUCCESS,
    FAILED
}
