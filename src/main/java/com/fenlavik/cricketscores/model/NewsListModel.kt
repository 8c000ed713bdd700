/*
 * Holds a list of news items that Gson fills from the JSON keys named in each SerializedName
 * annotation, and lets each item be flattened into an Android Parcel and rebuilt from it. The
 * item's writeToParcel and its CREATOR's createFromParcel form one pair and must agree on field
 * order. The parcel holds five strings around a single long.
 */
package com.fenlavik.cricketscores.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class NewsListModel : ArrayList<NewsListModel.NewsListModelItem>() {
    data class NewsListModelItem(
        @SerializedName("content")
        val content: String = "",
        @SerializedName("description")
        val description: String = "",
        @SerializedName("image_url")
        val imageUrl: String = "",
        @SerializedName("published_at_unix")
        val publishedAt: Long = 0L,
        @SerializedName("source")
        val source: String = "",
        @SerializedName("title")
        val title: String = "",
        @SerializedName("url")
        val url: String = ""
    ):Parcelable {

        override fun describeContents(): Int {
            return 0
        }

        /**
         * The order of these writes is the parcel layout, and createFromParcel reads in the same
         * order. Reordering only one side shifts every later field into the wrong property.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(content)
            parcel.writeString(description)
            parcel.writeString(imageUrl)
            parcel.writeLong(publishedAt)
            parcel.writeString(source)
            parcel.writeString(title)
            parcel.writeString(url)
        }

        /**
         * The companion is named CREATOR, the name the Parcelable contract looks up.
         */
        companion object CREATOR : Parcelable.Creator<NewsListModelItem> {
            override fun createFromParcel(parcel: Parcel): NewsListModelItem {
                // Each !! relies on writeToParcel having written a non-null string for that slot,
                // which holds because every String field here is non-nullable.
                return NewsListModelItem(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readLong(),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!
                )
            }

            /**
             * Returns an array filled with nulls, which the caller then fills with items.
             */
            override fun newArray(size: Int): Array<NewsListModelItem?> {
                return arrayOfNulls(size)
            }
        }
    }
}
