/*
 * Match states read from JSON; Gson maps each constant to the same uppercase string.
 */
package com.fenlavik.cricketscores.model;

import com.google.gson.annotations.SerializedName;

public enum MatchStatus {

    @SerializedName("INVALID")
    INVALID,
    @SerializedName("ENDED")
    ENDED,
    @SerializedName("LIVE")
    LIVE,
    @SerializedName("UPCOMING")
    UPCOMING
}
