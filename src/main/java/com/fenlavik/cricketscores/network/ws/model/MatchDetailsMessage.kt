/*
 * Holds match details that arrive over the socket: Gson fills the fields from JSON keys, and the
 * SocketMessage parent tags the object as MATCH_DETAILS_MESSAGE. The class is Parcelable by hand,
 * so writeToParcel and the Parcel constructor must handle the same fields in the same order, and
 * CREATOR sends Android's unparceling to that constructor. Each nullable nested object travels
 * behind an int flag, 0 for null and 1 for present, and both sides must agree on it.
 */
package com.fenlavik.cricketscores.network.ws.model

import android.os.Parcel
import android.os.Parcelable
import com.fenlavik.cricketscores.model.MatchDetailsModel
import com.fenlavik.cricketscores.model.MatchStatus
import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin also generates a no-argument constructor, which lets
 * Gson keep these defaults for keys missing from the JSON.
 */
data class MatchDetailsMessage(
    @SerializedName("current_inning_id")
    val currentInningId: String? = null,
    @SerializedName("end_time_unix")
    val endTime: Long = 0L,
    @SerializedName("gender")
    val gender: String = "",
    @SerializedName("innings_order")
    val inningsOrder: List<String>? = emptyList(),
    @SerializedName("live")
    val live: MatchDetailsModel.Live? = MatchDetailsModel.Live(),
    @SerializedName("match_format")
    val matchFormat: String = "",
    @SerializedName("gid")
    val matchId: String = "",
    @SerializedName("match_status")
    val matchStatus: MatchStatus = MatchStatus.INVALID,
    @SerializedName("name")
    val name: String = "",
    @SerializedName("sub_title")
    val subtitle: String? = "",
    @SerializedName("player_of_the_match")
    val playerOfTheMatch: MatchDetailsModel.PlayerOfTheMatch? = MatchDetailsModel.PlayerOfTheMatch(),
    @SerializedName("scores")
    val scores: MatchDetailsModel.Scores.Score? = MatchDetailsModel.Scores.Score(),
    @SerializedName("start_time_unix")
    val startTime: Long = 0L,
    @SerializedName("summary")
    val summary: String = "",
    @SerializedName("winner_team_id")
    val winnerTeamId: String? = null,
) : SocketMessage(MessageType.MATCH_DETAILS_MESSAGE) {

    /**
     * Reads back in exactly the order writeToParcel wrote, so reordering either side shifts every
     * later read. A flag of 0 yields null for live, playerOfTheMatch or scores. matchStatus is
     * rebuilt by enum name, so valueOf throws if the stored name is not a MatchStatus constant.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readLong(),
        parcel.readString()!!,
        parcel.createStringArrayList(),
        if (parcel.readInt() == 0) null else MatchDetailsModel.Live.CREATOR.createFromParcel(parcel),
        parcel.readString()!!,
        parcel.readString()!!,
        MatchStatus.valueOf(parcel.readString()!!),
        parcel.readString()!!,
        parcel.readString(),
        if (parcel.readInt() == 0) null else MatchDetailsModel.PlayerOfTheMatch.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else MatchDetailsModel.Scores.Score.CREATOR.createFromParcel(parcel),
        parcel.readLong(),
        parcel.readString()!!,
        parcel.readString(),
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(currentInningId)
        parcel.writeLong(endTime)
        parcel.writeString(gender)
        parcel.writeStringList(inningsOrder)
        // The flag goes before the nested object so the reader knows whether to call the nested
        // CREATOR or skip it.
        if (live == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            live.writeToParcel(parcel, flags)
        }
        parcel.writeString(matchFormat)
        parcel.writeString(matchId)
        // Written by name rather than ordinal, to pair with MatchStatus.valueOf in the Parcel
        // constructor.
        parcel.writeString(matchStatus.name)
        parcel.writeString(name)
        parcel.writeString(subtitle)
        if (playerOfTheMatch == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            playerOfTheMatch.writeToParcel(parcel, flags)
        }
        if (scores == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            scores.writeToParcel(parcel, flags)
        }
        parcel.writeLong(startTime)
        parcel.writeString(summary)
        parcel.writeString(winnerTeamId)
    }

    /**
     * Android looks up this static CREATOR field to rebuild instances from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<MatchDetailsMessage> {
        override fun createFromParcel(parcel: Parcel): MatchDetailsMessage {
            return MatchDetailsMessage(parcel)
        }

        override fun newArray(size: Int): Array<MatchDetailsMessage?> {
            return arrayOfNulls(size)
        }
    }
}
