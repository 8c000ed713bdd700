/*
 * Holds a bowler's name and player id, mapped by Gson from the name and player_id keys with empty
 * defaults; writeToParcel stores the two strings and CREATOR rebuilds an instance through the
 * Parcel constructor.
 */
package com.fenlavik.cricketscores.network.ws.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Bowler(
    @SerializedName("name")
    val name: String = "",
    @SerializedName("player_id")
    val playerId: String = ""
) : Parcelable {
    /**
     * The order must match writeToParcel, name first and then playerId, and a null string is read
     * back as empty.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString() ?: "",
        parcel.readString() ?: ""
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(playerId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Bowler> {
        override fun createFromParcel(parcel: Parcel): Bowler {
            return Bowler(parcel)
        }

        override fun newArray(size: Int): Array<Bowler?> {
            return arrayOfNulls(size)
        }
    }
}
