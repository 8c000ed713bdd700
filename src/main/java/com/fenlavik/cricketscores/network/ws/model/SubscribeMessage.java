/*
 * Socket message with the type fixed to SUBSCRIBE and one match id, which Gson maps to the
 * match_id key. The parcel form holds only the match id. The Creator reads it back, and the
 * constructor restores the type.
 */
package com.fenlavik.cricketscores.network.ws.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class SubscribeMessage extends SocketMessage {
    public static final Parcelable.Creator<SubscribeMessage> CREATOR;
    @SerializedName("match_id")
    private final String matchId;

    static {
        final class Creator implements Parcelable.Creator<SubscribeMessage> {
            @Override
            public final SubscribeMessage createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // A null string read here fails the not-null check in the constructor.
                return new SubscribeMessage(parcel.readString());
            }

            @Override
            public final SubscribeMessage[] newArray(int i) {
                return new SubscribeMessage[i];
            }
        }
        CREATOR = new Creator();
    }
    public SubscribeMessage(String matchId) {
        super(MessageType.SUBSCRIBE);
        Intrinsics.checkNotNullParameter(matchId, "matchId");
        this.matchId = matchId;
    }

    public final String getMatchId() {
        return this.matchId;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        // Only the id is written, so this parcel layout matches the Creator's single readString.
        out.writeString(this.matchId);
    }
}
