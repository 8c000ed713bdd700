/*
 * Pairs an innings id with its score, an optional team and an optional innings order.
 */
package com.fenlavik.cricketscores.model

data class InningsScoresModel(
    val inningsId: String,
    val score: MatchDetailsModel.Scores.Score,
    val team: MatchDetailsModel.Team?,
    val inningsOrder: List<String>?
)
