/*
 * Gson reads only the mid key here, giving a MessageType that defaults to MATCH_DETAILS_MESSAGE.
 */
package com.fenlavik.cricketscores.network.ws.model

import com.google.gson.annotations.SerializedName

data class Message(
    @SerializedName("mid")
    val messageType: MessageType = MessageType.MATCH_DETAILS_MESSAGE,
)
