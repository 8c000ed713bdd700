/*
 * Models a points table split into named groups, parsed by Gson from JSON, where each group
 * carries its own list of team rows. A group goes into a Parcel as its name, then a team count,
 * then each team written inline by the team item's own writeToParcel. createFromParcel reads the
 * same sequence back, and the count tells it how many team records to read.
 */
package com.fenlavik.cricketscores.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class PointsTableGroupModel:ArrayList<PointsTableGroupModel.PointsTableGroupModelItem>() {

    data class PointsTableGroupModelItem(

        @SerializedName("group_name")
        val groupName: String = "",
        @SerializedName("teams")
        val teams: ArrayList<PointsTableModel.PointsTableModelItem> = ArrayList()
    ):Parcelable {

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(groupName)
            // The count comes before the teams so the reader knows how many team blocks follow.
            // With 3 teams, the layout is name, 3, then three team blocks.
            parcel.writeInt(teams.size)
            // Teams are written inline, so reading must go through PointsTableModelItem.CREATOR
            // and stay in step with that class's own write order.
            teams.forEach { it.writeToParcel(parcel, flags) }
        }

        companion object CREATOR : Parcelable.Creator<PointsTableGroupModelItem> {
            override fun createFromParcel(parcel: Parcel): PointsTableGroupModelItem {
                val groupName = parcel.readString()!!
                val itemCount = parcel.readInt()
                // Capacity is preset to the count read from the parcel. A count of zero gives an
                // empty list.
                val teams = ArrayList<PointsTableModel.PointsTableModelItem>(itemCount)
                // Each createFromParcel call reads exactly one team from the current parcel
                // position, so teams come back in the order they were written.
                for (i in 0 until itemCount) {
                    teams.add(
                        PointsTableModel.PointsTableModelItem.CREATOR.createFromParcel(
                            parcel
                        )
                    )
                }
                return PointsTableGroupModelItem(groupName, teams)
            }

            override fun newArray(size: Int): Array<PointsTableGroupModelItem?> {
                return arrayOfNulls(size)
            }
        }
    }
}
