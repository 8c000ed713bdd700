/*
 * Holds a list of matches parsed from JSON, with the Gson keys given by @SerializedName, and lets
 * each match pass through an Android Parcel. The outer class is an ArrayList of match items. Each
 * item's Parcel constructor reads fields back in exactly the order writeToParcel writes them. The
 * CREATOR companion hands that constructor to the Parcelable machinery. Nested Live, Scores and
 * Team objects come from MatchDetailsModel and are parceled through their own writeToParcel and
 * CREATOR.
 */
package com.fenlavik.cricketscores.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Because it extends ArrayList, a top-level JSON array of match objects can be deserialized
 * straight into this type.
 */
class MatchListsResultModel : ArrayList<MatchListsResultModel.MatchListsResultModelItem>(){
    data class MatchListsResultModelItem(
        @SerializedName("current_inning_id")
        val currentInningId: String? = null,
        @SerializedName("end_time_unix")
        val endTime: Long = 0,
        @SerializedName("gender")
        val gender: String = "",
        @SerializedName("innings_order")
        val inningsOrder: List<String>? = emptyList(),
        @SerializedName("league_id")
        val leagueId: String = "",
        @SerializedName("league_name")
        val leagueName: String = "",
        @SerializedName("live")
        val live: MatchDetailsModel.Live? = MatchDetailsModel.Live(),
        @SerializedName("match_format")
        val matchFormat: String = "",
        @SerializedName("match_id")
        val matchId: String = "",
        @SerializedName("match_status")
        val matchStatus: MatchStatus = MatchStatus.INVALID,
        @SerializedName("name")
        val name: String = "",
        @SerializedName("sub_title")
        val subtitle: String? = "",
        @SerializedName("player_of_the_match_id")
        val playerOfTheMatchId: String = "",
        @SerializedName("scores")
        val scores: MatchDetailsModel.Scores? = MatchDetailsModel.Scores(),
        @SerializedName("start_time_unix")
        val startTime: Long = 0,
        @SerializedName("summary")
        val summary: String = "",
        @SerializedName("team_a")
        val teamA: MatchDetailsModel.Team? = MatchDetailsModel.Team(),
        @SerializedName("team_a_id")
        val teamAId: String = "",
        @SerializedName("team_b")
        val teamB: MatchDetailsModel.Team? = MatchDetailsModel.Team(),
        @SerializedName("team_b_id")
        val teamBId: String = "",
        @SerializedName("venue")
        val venue: String = "",
        @SerializedName("winner_team_id")
        val winnerTeamId: String? = null
    ) : Parcelable {
        // Nullable nested parcelables are preceded by a 0/1 presence flag.
        constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readLong(),
            parcel.readString()!!,
            parcel.createStringArrayList(),
            parcel.readString()!!,
            parcel.readString()!!,
            if (parcel.readInt() == 0) null else MatchDetailsModel.Live.CREATOR.createFromParcel(parcel),
            parcel.readString()!!,
            parcel.readString()!!,
            MatchStatus.valueOf(parcel.readString()!!),
            parcel.readString()!!,
            parcel.readString(),
            parcel.readString()!!,
            if (parcel.readInt() == 0) null else MatchDetailsModel.Scores.CREATOR.createFromParcel(parcel),
            parcel.readLong(),
            parcel.readString()!!,
            if (parcel.readInt() == 0) null else MatchDetailsModel.Team.CREATOR.createFromParcel(parcel),
            parcel.readString()!!,
            if (parcel.readInt() == 0) null else MatchDetailsModel.Team.CREATOR.createFromParcel(parcel),
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()
        )

        // The write order must mirror the Parcel constructor field by field. Moving, adding or
        // dropping a write on only one side shifts every later read onto the wrong field.
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(currentInningId)
            parcel.writeLong(endTime)
            parcel.writeString(gender)
            // A null inningsOrder is written as a length of -1, and createStringArrayList turns
            // that back into null.
            parcel.writeStringList(inningsOrder)
            parcel.writeString(leagueId)
            parcel.writeString(leagueName)
            // Each nullable nested object gets the same 0/1 flag. For example, a null live writes
            // 0, so the reader passes null and never calls Live.CREATOR.
            if (live == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                live.writeToParcel(parcel, flags)
            }
            parcel.writeString(matchFormat)
            parcel.writeString(matchId)
            // The enum travels as its constant name, and the constructor restores it with valueOf,
            // which throws if the name is not a constant of MatchStatus.
            parcel.writeString(matchStatus.name)
            parcel.writeString(name)
            // subtitle is nullable, so the reader uses plain readString without !!, and a null
            // subtitle comes back as null.
            parcel.writeString(subtitle)
            parcel.writeString(playerOfTheMatchId)
            if (scores == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                scores.writeToParcel(parcel, flags)
            }
            // startTime is written as a long here, after summary's preceding fields, and read with
            // readLong at the same position.
            parcel.writeLong(startTime)
            parcel.writeString(summary)
            if (teamA == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                teamA.writeToParcel(parcel, flags)
            }
            parcel.writeString(teamAId)
            if (teamB == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                teamB.writeToParcel(parcel, flags)
            }
            parcel.writeString(teamBId)
            parcel.writeString(venue)
            // winnerTeamId is the last value in the parcel and may be null, which a plain
            // readString restores.
            parcel.writeString(winnerTeamId)
        }

        // Returning 0 reports that the parcel carries no file descriptors.
        override fun describeContents(): Int {
            return 0
        }

        // A companion object named CREATOR is exposed as the static CREATOR field that Android
        // looks up when rebuilding the item.
        companion object CREATOR : Parcelable.Creator<MatchListsResultModelItem> {
            override fun createFromParcel(parcel: Parcel): MatchListsResultModelItem {
                return MatchListsResultModelItem(parcel)
            }

            /**
             * The array starts all null and is sized for the Parcel to fill element by element.
             */
            override fun newArray(size: Int): Array<MatchListsResultModelItem?> {
                return arrayOfNulls(size)
            }
        }
    }
}
