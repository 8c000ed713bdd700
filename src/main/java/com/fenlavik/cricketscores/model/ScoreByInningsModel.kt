package com.fenlavik.cricketscores.model

import nb.SerializedName

/**
 * Rows reuse the Score type nested in MatchDetailsModel.
 */
data class ScoreByInningsModel(
    @SerializedName("scores")
    val scores: List<MatchDetailsModel.Scores.Score>
)
