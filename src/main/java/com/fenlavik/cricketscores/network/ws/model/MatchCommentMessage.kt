/*
 * Carries one commentary entry for a match, filled by Gson from JSON keys through the serialized
 * names, with defaults covering keys absent from the payload. It passes the match commentary
 * message type to SocketMessage and crosses Android component boundaries as a Parcel.
 * writeToParcel writes each field in declaration order, the Parcel constructor reads them back in
 * that same order, and CREATOR calls that constructor.
 */
package com.fenlavik.cricketscores.network.ws.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class MatchCommentMessage(
    @SerializedName("commentary_id")
    val commentaryId: String = "",
    @SerializedName("match_id")
    val matchId: String = "",
    @SerializedName("inning")
    val inning: String = "",
    @SerializedName("over")
    val over: Int = 0,
    @SerializedName("ball")
    val ball: Int = 0,
    @SerializedName("comment")
    val comment: String = "",
    @SerializedName("total_score")
    val totalScore: Int = 0,
    @SerializedName("total_wickets")
    val totalWickets: Int = 0,
    @SerializedName("batsman_id")
    val batsmanId: String = "",
    @SerializedName("bowler_id")
    val bowlerId: String = "",
    @SerializedName("batsman")
    val batsman: Batsman? = Batsman(),
    @SerializedName("bowler")
    val bowler: Bowler? = Bowler(),
    @SerializedName("comment_timestamp_unix")
    val commentTimestamp: Long = 0,
    @SerializedName("runs")
    val runs: Int = 0,
    @SerializedName("is_ball_comment")
    val isBallComment: Boolean = false,
    @SerializedName("is_wicket")
    val isWicket: Boolean = false,
    @SerializedName("is_four")
    val isFour: Boolean = false,
    @SerializedName("is_six")
    val isSix: Boolean = false,
    @SerializedName("extras")
    val extras: Int = 0
) : SocketMessage(MessageType.MATCH_COMMENTARY_MESSAGE) {
    /**
     * Reads values strictly in the sequence writeToParcel wrote them, so adding or moving a field
     * means changing both; null strings become empty, each nested player is read only when its
     * preceding int flag is non-zero, and each boolean is an int where any non-zero value is true.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString() ?: "",
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        if(parcel.readInt() != 0) Batsman.CREATOR.createFromParcel(parcel) else null,
        if(parcel.readInt() != 0) Bowler.CREATOR.createFromParcel(parcel) else null,
        parcel.readLong(),
        parcel.readInt(),
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt()
    )

    /**
     * Nested players are written inline after a presence flag, 0 for null and 1 followed by the
     * player's own two strings, so a message with a batsman but no bowler writes 1, name,
     * playerId, then 0.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(commentaryId)
        parcel.writeString(matchId)
        parcel.writeString(inning)
        parcel.writeInt(over)
        parcel.writeInt(ball)
        parcel.writeString(comment)
        parcel.writeInt(totalScore)
        parcel.writeInt(totalWickets)
        parcel.writeString(batsmanId)
        parcel.writeString(bowlerId)
        if(batsman == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            batsman?.writeToParcel(parcel, flags)
        }
        if(bowler == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            bowler?.writeToParcel(parcel, flags)
        }

        parcel.writeLong(commentTimestamp)
        parcel.writeInt(runs)
        // Booleans go out as 1 or 0 ints because the Parcel constructor decodes them with
        // readInt() != 0.
        parcel.writeInt(if(isBallComment) 1 else 0)
        parcel.writeInt(if(isWicket) 1 else 0)
        parcel.writeInt(if(isFour) 1 else 0)
        parcel.writeInt(if(isSix) 1 else 0)
        parcel.writeInt(extras)
    }

    companion object CREATOR : Parcelable.Creator<MatchCommentMessage> {
        override fun createFromParcel(parcel: Parcel): MatchCommentMessage {
            return MatchCommentMessage(parcel)
        }

        override fun newArray(size: Int): Array<MatchCommentMessage?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Lists the fields in declaration order except isWicket, isFour and isSix, which do not appear
     * in the text.
     */
    override fun toString(): String {
        return "MatchCommentMessage(commentaryId='$commentaryId', matchId='$matchId', inning='$inning', over=$over, ball=$ball, comment='$comment', totalScore=$totalScore, totalWickets=$totalWickets, batsmanId='$batsmanId', bowlerId='$bowlerId', batsman=$batsman, bowler=$bowler, commentTimestamp=$commentTimestamp, runs=$runs, isBallComment=$isBallComment, extras=$extras)"
    }
}
