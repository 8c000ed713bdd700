/*
 * Carries one commentary entry and the id of its match as a socket message whose type is fixed to
 * MATCH_COMMENTARY_MESSAGE. Gson maps the comment and gid JSON keys onto the two fields. The
 * nested Creator rebuilds an instance from a Parcel by reading the comment first and the match id
 * second, the same order writeToParcel writes them.
 */
package com.fenlavik.cricketscores.network.ws.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class MatchCommentModelMessage extends SocketMessage {
    public static final Parcelable.Creator<MatchCommentModelMessage> CREATOR;

    @SerializedName("comment")
    private final MatchCommentMessage matchCommentModel;

    @SerializedName("gid")
    private final String matchId;

    static {
        final class Creator implements Parcelable.Creator<MatchCommentModelMessage> {
            @Override
            public final MatchCommentModelMessage createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // The read order must mirror writeToParcel, comment before id. A null string read
                // back fails the constructor's not-null check.
                return new MatchCommentModelMessage(MatchCommentMessage.CREATOR.createFromParcel(parcel), parcel.readString());
            }

            @Override
            public final MatchCommentModelMessage[] newArray(int i) {
                return new MatchCommentModelMessage[i];
            }
        }
        CREATOR = new Creator();
    }
    public MatchCommentModelMessage(MatchCommentMessage matchCommentModel, String matchId) {
        super(com.fenlavik.cricketscores.network.ws.model.MessageType.MATCH_COMMENTARY_MESSAGE);
        Intrinsics.checkNotNullParameter(matchCommentModel, "matchCommentModel");
        Intrinsics.checkNotNullParameter(matchId, "matchId");
        this.matchCommentModel = matchCommentModel;
        this.matchId = matchId;
    }
    public final MatchCommentMessage getMatchCommentModel() {
        return this.matchCommentModel;
    }

    public final String getMatchId() {
        return this.matchId;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        // The inherited type is not written here, since the constructor sets it again when the
        // Creator rebuilds the object.
        this.matchCommentModel.writeToParcel(out, flags);
        out.writeString(this.matchId);
    }
}
