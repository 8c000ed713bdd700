/*
 * Player roles read from JSON; Gson maps each constant to the same uppercase string.
 */
package com.fenlavik.cricketscores.model;

import com.google.gson.annotations.SerializedName;

public enum PlayerType {

    @SerializedName("WICKETKEEPER")
    WICKETKEEPER,
    @SerializedName("BATSMAN")
    BATSMAN,
    @SerializedName("ALL_ROUNDER")
    ALL_ROUNDER,
    @SerializedName("BOWLER")
    BOWLER
}
