/*
 * Holds a String paired with a list of match comment messages.
 */
package com.fenlavik.cricketscores.model

import com.fenlavik.cricketscores.network.ws.model.MatchCommentMessage

data class ScoresByBallsModel(
    val scoresByBalls: Pair<String,ArrayList<MatchCommentMessage>>
)
