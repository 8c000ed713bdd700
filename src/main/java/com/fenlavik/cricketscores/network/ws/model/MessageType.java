/*
 * Lists the socket message kinds. Each constant's SerializedName gives the JSON value Gson reads
 * and writes for it, while the Parcel code stores the Java constant name.
 */
package com.fenlavik.cricketscores.network.ws.model;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

@Keep
public enum MessageType {
    @SerializedName("match_details")
    MATCH_DETAILS_MESSAGE,

    @SerializedName("current_scoreboard")
    CURRENT_SCOREBOARD_MESSAGE,

    @SerializedName("match_comment")
    MATCH_COMMENTARY_MESSAGE,

    @SerializedName(value = "subscribe")
    SUBSCRIBE,

    @SerializedName(value = "un_subscribe")
    UN_SUBSCRIBE
}
