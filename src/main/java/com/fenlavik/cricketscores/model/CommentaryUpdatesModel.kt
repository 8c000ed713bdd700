/*
 * Bundles a list of per-over commentary with a position and an update type.
 */
package com.fenlavik.cricketscores.model

data class CommentaryUpdatesModel(
    val list: List<CommentaryModel>,
    val position: Int,
    val type: MatchCommentaryUpdateType
)
