/*
 * Holds a String paired with a map from String keys to comment-message lists.
 */
package com.fenlavik.cricketscores.model

import com.fenlavik.cricketscores.network.ws.model.MatchCommentMessage

data class ScoresByOversModel(
    val scoresByOver: Pair<String, HashMap<String,ArrayList<MatchCommentMessage>>>
)
