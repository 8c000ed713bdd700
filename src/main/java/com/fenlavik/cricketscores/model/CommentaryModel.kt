/*
 * Groups one over's commentary messages for an innings; isExpanded defaults to false.
 */
package com.fenlavik.cricketscores.model

import com.fenlavik.cricketscores.network.ws.model.MatchCommentMessage

data class CommentaryModel(
    val over: Int,
    val inningId: String,
    val matchCommentMessageList: ArrayList<MatchCommentMessage>,
    val isExpanded: Boolean = false
)
