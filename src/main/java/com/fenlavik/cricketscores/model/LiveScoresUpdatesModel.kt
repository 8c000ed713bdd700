/*
 * Carries individual commentary messages, not per-over groups, with a position and an update type.
 */
package com.fenlavik.cricketscores.model

import com.fenlavik.cricketscores.network.ws.model.MatchCommentMessage

data class LiveScoresUpdatesModel(
    val list: List<MatchCommentMessage>,
    val position: Int,
    val type: MatchCommentaryUpdateType
)
