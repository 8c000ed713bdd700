/*
 * Carries one match's scorecard over the socket, tagged CURRENT_SCOREBOARD_MESSAGE: the innings
 * summary plus the batsmen and bowler lists. It parcels by hand. writeToParcel emits the id, then
 * the innings scoreboard, then each list as a count followed by its elements. The Parcel
 * constructor consumes the same sequence and gets each model class's creator from
 * parcelableCreator.
 */
package com.fenlavik.cricketscores.network.ws.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator
import com.fenlavik.cricketscores.model.MatchScoreCardModel
import com.google.gson.annotations.SerializedName

data class MatchScoreCardMessage(
    @SerializedName("gid")
    val matchId: String = "",
    @SerializedName("inning_scoreboard")
    val inningScoreboard: MatchScoreCardModel.InningScoreboard = MatchScoreCardModel.InningScoreboard(),
    @SerializedName("batsmen_scoreboard")
    val batsmenScoreboard: List<MatchScoreCardModel.BatsmenScoreboard> = emptyList(),
    @SerializedName("bowlers_scoreboard")
    val bowlersScoreboard: List<MatchScoreCardModel.BowlersScoreboard> = emptyList(),
) : SocketMessage(MessageType.CURRENT_SCOREBOARD_MESSAGE) {

    /**
     * The innings scoreboard is read with no null flag because writeToParcel always writes it.
     * Each list reads its count first, and a count of 0 leaves that list empty.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcelableCreator<MatchScoreCardModel.InningScoreboard>().createFromParcel(parcel),
        mutableListOf<MatchScoreCardModel.BatsmenScoreboard>().apply {
            val batsmenScoreboardSize = parcel.readInt()
            repeat(batsmenScoreboardSize) {
                add(parcelableCreator<MatchScoreCardModel.BatsmenScoreboard>().createFromParcel(parcel))
            }
        },
        mutableListOf<MatchScoreCardModel.BowlersScoreboard>().apply {
            val bowlersScoreboardSize = parcel.readInt()
            repeat(bowlersScoreboardSize) {
                add(parcelableCreator<MatchScoreCardModel.BowlersScoreboard>().createFromParcel(parcel))
            }
        },
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(matchId)
        inningScoreboard.writeToParcel(parcel, flags)

        // Size comes before the elements. With 3 batsmen the parcel gets 3 and then three records,
        // and the reader's repeat(3) consumes exactly those before it reads the bowlers' count.
        parcel.writeInt(batsmenScoreboard.size)
        batsmenScoreboard.forEach {
            it.writeToParcel(parcel, flags)
        }

        parcel.writeInt(bowlersScoreboard.size)
        bowlersScoreboard.forEach {
            it.writeToParcel(parcel, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<MatchScoreCardMessage> {
        override fun createFromParcel(parcel: Parcel): MatchScoreCardMessage {
            return MatchScoreCardMessage(parcel)
        }

        override fun newArray(size: Int): Array<MatchScoreCardMessage?> {
            return arrayOfNulls(size)
        }
    }
}
