/*
 * Wraps the list of innings Score objects found under the JSON key "scores".
 */
package com.fenlavik.cricketscores.model

import com.google.gson.annotations.SerializedName

data class ScoreByInningsModel(
    @SerializedName("scores")
    val scores: List<MatchDetailsModel.Scores.Score>
)
