/*
 * Turns each MatchesApi endpoint into a cold flow. Nothing is requested until a caller collects,
 * and every collection sends the request again. Each flow body hands its FlowCollector to a class
 * named for the request, and that class does the emitting; the classes that need api also get this
 * repository. flowOn runs that body on dispatcher, which is Dispatchers.IO unless the constructor
 * is given another, while collectors keep their own context.
 */
package matches.repository

import app.service.MatchesApi
import com.fenlavik.cricketscores.model.MatchDetailsModel
import com.fenlavik.cricketscores.model.MatchListsResultModel
import com.fenlavik.cricketscores.model.MatchScoreCardModel
import com.fenlavik.cricketscores.model.MatchSquadModel
import com.fenlavik.cricketscores.model.NetworkResponse
import com.fenlavik.cricketscores.model.PointsTableGroupModel
import com.fenlavik.cricketscores.model.PointsTableModel
import com.fenlavik.cricketscores.model.ScoreByInningsModel
import com.fenlavik.cricketscores.network.ws.model.MatchCommentMessage
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

/**
 * These are plain aliases: UpcomingMatchesListResponse is the same type as MatchListsResultModel,
 * and PointsTableGroupsResponse is the same type as PointsTableGroupModel.
 */
typealias UpcomingMatchesListResponse = MatchListsResultModel
typealias PointsTableGroupsResponse = PointsTableGroupModel

/**
 * Match data from the REST API. Each call is a flow that emits Loading, then the result of the
 * request as a NetworkResponse (Success, NetworkError, ConnectionError or GenericError).
 */
class MatchesRepository(val api: MatchesApi, val dispatcher: CoroutineDispatcher = Dispatchers.IO) {

    fun getLiveMatches(): Flow<NetworkResponse<MatchListsResultModel>> =
        flow { LiveMatchesListCoroutine(this) }.flowOn(dispatcher)

    /**
     * The dates are passed on as given, with no parsing or checks here. The request class is built
     * with the collector and this repository, which gives it api, and is then invoked at once.
     */
    fun getAllMatches(limit: Int, startDate: String, endDate: String): Flow<NetworkResponse<MatchListsResultModel>> =
        flow { GetAllMatchesCoroutine(this, this@MatchesRepository, limit, startDate, endDate)() }.flowOn(dispatcher)

    fun getEndedMatches(limit: Int, startDate: String, endDate: String): Flow<NetworkResponse<MatchListsResultModel>> =
        flow { GetEndedMatchesCoroutine(this, this@MatchesRepository, limit, startDate, endDate)() }.flowOn(dispatcher)

    /**
     * UpcomingMatchesListSuspend's flow is cast to this element type. Generics are erased, so the
     * cast checks nothing at run time, and a mismatch would only show where a value is read.
     */
    @Suppress("UNCHECKED_CAST")
    fun getUpcomingMatches(count: Int): Flow<NetworkResponse<MatchListsResultModel>> =
        flow { UpcomingMatchesListSuspend(this@MatchesRepository, count).invoke(this) }.flowOn(dispatcher)
            as Flow<NetworkResponse<MatchListsResultModel>>

    fun getMatchDetails(matchId: String): Flow<NetworkResponse<MatchDetailsModel>> =
        flow { MatchDetailsCoroutine(this, matchId) }.flowOn(dispatcher)

    fun getMatchScores(matchId: String): Flow<NetworkResponse<ScoreByInningsModel>> =
        flow { MatchScoresCoroutine(this, matchId) }.flowOn(dispatcher)

    fun getMatchScorecard(matchId: String, inningsId: String): Flow<NetworkResponse<MatchScoreCardModel>> =
        flow { MatchScorecardCoroutine(this, matchId, inningsId) }.flowOn(dispatcher)

    fun getMatchSquad(matchId: String): Flow<NetworkResponse<MatchSquadModel>> =
        flow { MatchSquadCoroutine(this, matchId) }.flowOn(dispatcher)

    fun getCommentaryForOver(matchId: String, inningsId: String, overId: String): Flow<NetworkResponse<ArrayList<MatchCommentMessage>>> =
        flow { GetCommentaryForOverCoroutine(this, this@MatchesRepository, matchId, inningsId, overId)() }.flowOn(dispatcher)

    fun getCommentaryForPastOvers(matchId: String, inningsId: String): Flow<NetworkResponse<ArrayList<MatchCommentMessage>>> =
        flow { GetCommentaryForPastOversCoroutine(this, this@MatchesRepository, matchId, inningsId)() }.flowOn(dispatcher)

    fun getPointsTable(seriesId: String): Flow<NetworkResponse<PointsTableModel>> =
        flow { PointsTableCoroutine(this, seriesId) }.flowOn(dispatcher)

    /**
     * This type lets both the response and its value be null, so collectors must handle a null
     * emission as well as a null body.
     */
    fun getPointsTableGroups(groupId: String): Flow<NetworkResponse<PointsTableGroupsResponse?>?> =
        flow { PointsTableGroupsSuspend(this@MatchesRepository, groupId).invoke(this) }.flowOn(dispatcher)
}
