/*
 * A list of points-table rows that Gson fills from JSON using the @SerializedName keys, where each
 * row holds the team's counts and nested Team details. Both row and Team are Parcelable. The row
 * writes its fields in constructor order and writes the team inline between points and tied. Its
 * CREATOR reads the same sequence back and calls Team.CREATOR at that same position. Any change to
 * field order must be made identically in writeToParcel and createFromParcel, or later reads go
 * out of step.
 */
package com.fenlavik.cricketscores.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Extending ArrayList lets a top-level JSON array deserialize straight into this type, one
 * PointsTableModelItem per element.
 */
class PointsTableModel : ArrayList<PointsTableModel.PointsTableModelItem>(){
    /**
     * Every parameter has a default, so Kotlin emits a no-argument constructor and JSON keys that
     * are absent keep these zero or empty values.
     */
    data class PointsTableModelItem(
        @SerializedName("draw")
        val draw: Int = 0,
        @SerializedName("lost")
        val lost: Int = 0,
        @SerializedName("net_run_rate")
        val netRunRate: Double = 0.0,
        @SerializedName("no_result")
        val noResult: Int = 0,
        @SerializedName("played")
        val played: Int = 0,
        @SerializedName("points")
        val points: Int = 0,
        @SerializedName("team")
        val team: Team = Team(),
        @SerializedName("tied")
        val tied: Int = 0,
        @SerializedName("won")
        val won: Int = 0
    ) : Parcelable {
        /**
         * Team values are all non-null strings that default to empty, which is what lets the
         * reader below use non-null assertions.
         */
        data class Team(
            @SerializedName("id")
            val id: String = "",
            @SerializedName("name")
            val name: String = "",
            @SerializedName("image_path")
            val image: String = "",
            @SerializedName("short_name")
            val shortName: String = "",
            @SerializedName("color")
            val color: String = ""
        ) : Parcelable {
            /**
             * Five strings are written in this exact order, and createFromParcel reads them back
             * positionally.
             */
            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeString(id)
                parcel.writeString(name)
                parcel.writeString(image)
                parcel.writeString(shortName)
                parcel.writeString(color)
            }

            /**
             * Returns 0 because no file descriptors are written.
             */
            override fun describeContents(): Int {
                return 0
            }

            companion object {
                @JvmField
                val CREATOR = object : Parcelable.Creator<Team> {
                    // Each readString()!! relies on writeToParcel having written a non-null
                    // string, which the non-nullable fields guarantee.
                    override fun createFromParcel(parcel: Parcel): Team {
                        return Team(
                            parcel.readString()!!,
                            parcel.readString()!!,
                            parcel.readString()!!,
                            parcel.readString()!!,
                            parcel.readString()!!
                        )
                    }

                    // Returns an array of nulls for the framework to fill.
                    override fun newArray(size: Int): Array<Team?> {
                        return arrayOfNulls(size)
                    }
                }
            }
        }


        /**
         * Team is written in place rather than through writeParcelable, so no class marker
         * precedes it and the reader must know its position.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(draw)
            parcel.writeInt(lost)
            parcel.writeDouble(netRunRate)
            parcel.writeInt(noResult)
            parcel.writeInt(played)
            parcel.writeInt(points)
            team.writeToParcel(parcel, flags)
            parcel.writeInt(tied)
            parcel.writeInt(won)
        }

        /**
         * Returns 0 because no file descriptors are written.
         */
        override fun describeContents(): Int {
            return 0
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<PointsTableModelItem> {
                // Arguments are positional and follow the write order: draw, lost, net run rate,
                // no result, played, points, team, tied, won.
                override fun createFromParcel(parcel: Parcel): PointsTableModelItem {
                    return PointsTableModelItem(
                        parcel.readInt(),
                        parcel.readInt(),
                        parcel.readDouble(),
                        parcel.readInt(),
                        parcel.readInt(),
                        parcel.readInt(),
                        Team.CREATOR.createFromParcel(parcel),
                        parcel.readInt(),
                        parcel.readInt()
                    )
                }

                // Returns an array of nulls for the framework to fill.
                override fun newArray(size: Int): Array<PointsTableModelItem?> {
                    return arrayOfNulls(size)
                }
            }

        }
    }
}
