/*
 * Filter for which matches to list. Gson maps each value from its uppercase name. The type can
 * also be passed through a Parcel as its name string.
 */
package com.fenlavik.cricketscores.model;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

public enum MatchType implements Parcelable {

    @SerializedName("ALL")
    ALL,
    @SerializedName("ENDED")
    ENDED,
    @SerializedName("LIVE")
    LIVE,
    @SerializedName("UPCOMING")
    UPCOMING;

    public static final Parcelable.Creator<MatchType> CREATOR = new Creator<MatchType>() {
        public final MatchType createFromParcel(Parcel in) {
            Intrinsics.checkNotNullParameter(in, "parcel");
            // Reads back the name written by writeToParcel. An unknown name throws
            // IllegalArgumentException, and a null name throws NullPointerException.
            return MatchType.valueOf(in.readString());
        }

        public final MatchType[] newArray(int size) {
            return new MatchType[size];
        }
    };

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        // Writes only the constant's name, which createFromParcel above reverses with valueOf.
        out.writeString(this.name());
    }
}
