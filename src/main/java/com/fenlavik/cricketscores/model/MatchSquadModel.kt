/*
 * Holds a match squad as a list of player records that Gson reads from JSON, with each record
 * passable between Android components as a Parcelable.
 */
package com.fenlavik.cricketscores.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

class MatchSquadModel : ArrayList<MatchSquadModel.MatchSquadModelItem>(){
    /**
     * Every constructor parameter has a default, so Kotlin emits a no-argument constructor, and
     * any JSON key that is absent keeps its default, such as dateOfBirth 0 or playerType BATSMAN.
     */
    @Parcelize
    data class MatchSquadModelItem(
        @SerializedName("batting_style")
        val battingStyle: String = "",
        @SerializedName("bowling_style")
        val bowlingStyle: String = "",
        @SerializedName("date_of_birth_unix")
        val dateOfBirth: Long = 0L,
        @SerializedName("first_name")
        val firstName: String = "",
        @SerializedName("full_name")
        val fullName: String = "",
        @SerializedName("image_path")
        val imagePath: String = "",
        @SerializedName("last_name")
        val lastName: String = "",
        @SerializedName("player_id")
        val playerId: String = "",
        @SerializedName("player_type")
        val playerType: PlayerType = PlayerType.BATSMAN,
        @SerializedName("team_id")
        val teamId: String = "",
    ) : Parcelable

    /**
     * These overrides just forward to ArrayList and add no behaviour of their own.
     */
    override val size: Int
        get() = super.size

    override fun remove(element: MatchSquadModelItem): Boolean {
        return super.remove(element)
    }

    override fun removeAt(index: Int): MatchSquadModelItem {
        return super.removeAt(index)
    }
}
