package app.matchdetails

import com.fenlavik.cricketscores.model.InningsScoresModel
import com.fenlavik.cricketscores.model.LiveScoresUpdatesModel
import com.fenlavik.cricketscores.model.MatchCommentaryUpdateType
import com.fenlavik.cricketscores.model.MatchDetailsModel

import com.fenlavik.cricketscores.network.ws.model.MatchCommentMessage

/** A live-scores update under the parameter names MatchDetailsViewModel passes. */
fun LiveScoresUpdatesModel(commentMessages: List<MatchCommentMessage>, changeIndex: Int, type: MatchCommentaryUpdateType) =
    LiveScoresUpdatesModel(list = commentMessages, position = changeIndex, type = type)

/** An innings summary under the parameter names MatchDetailsViewModel passes. */
fun InningsScoresModel(inningsId: String, scores: MatchDetailsModel.Scores.Score, team: MatchDetailsModel.Team?, inningsOrder: List<String>?) =
    InningsScoresModel(inningsId = inningsId, score = scores, team = team, inningsOrder = inningsOrder)
