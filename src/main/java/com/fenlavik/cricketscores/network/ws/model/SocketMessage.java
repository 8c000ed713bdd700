/*
 * Base for socket messages, holding only the message type, which Gson maps to the mid JSON key.
 * Parceling writes the enum constant name, and the Creator turns it back with valueOf. The stored
 * text is therefore the Java name, not the SerializedName value, and an unknown or null name makes
 * valueOf throw. Subclasses replace writeToParcel with their own fields.
 */
package com.fenlavik.cricketscores.network.ws.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public class SocketMessage implements Parcelable {
    public static final Parcelable.Creator<SocketMessage> CREATOR;

    @SerializedName("mid")
    private final com.fenlavik.cricketscores.network.ws.model.MessageType type;

    static {
        final class Creator implements Parcelable.Creator<SocketMessage> {
            @Override
            public final SocketMessage createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                return new SocketMessage(com.fenlavik.cricketscores.network.ws.model.MessageType.valueOf(parcel.readString()));
            }

            @Override
            public final SocketMessage[] newArray(int i) {
                return new SocketMessage[i];
            }
        }

        CREATOR = new Creator();
    }

    public SocketMessage(com.fenlavik.cricketscores.network.ws.model.MessageType type) {
        // A null type is rejected here, so getType never returns null.
        Intrinsics.checkNotNullParameter(type, "type");
        this.type = type;
    }

    @Override
    public int describeContents() {
        return 0;
    }
    public com.fenlavik.cricketscores.network.ws.model.MessageType getType() {
        return this.type;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeString(this.type.name());
    }
}
