/*
 * Declares the match, series and news endpoints as Retrofit suspend functions. Each issues a GET
 * relative to the client's base URL and converts the response body to the declared model. @Path
 * arguments fill the braced segments, URL-encoded, and @Query arguments are appended to the query
 * string. A non-2xx reply makes the call throw HttpException, which safeApiCall maps to a
 * networkError with the status code.
 */
package app.service

import com.fenlavik.cricketscores.model.MatchDetailsModel
import com.fenlavik.cricketscores.model.MatchListsResultModel
import com.fenlavik.cricketscores.model.MatchScoreCardModel
import com.fenlavik.cricketscores.model.MatchSquadModel
import com.fenlavik.cricketscores.model.NewsListModel
import com.fenlavik.cricketscores.model.PointsTableGroupModel
import com.fenlavik.cricketscores.model.PointsTableModel
import com.fenlavik.cricketscores.model.ScoreByInningsModel
import com.fenlavik.cricketscores.network.ws.model.MatchCommentMessage
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

/** The app's REST API (built by app.api.ApiClient); the stand-in server (stubs/server) serves the same paths. */
interface MatchesApi {
    @GET("matches/live")
    suspend fun getLiveMatches(): MatchListsResultModel

    /** page is 1-based; dates are "yyyy-MM-dd". */
    @GET("matches")
    suspend fun getAllMatches(@Query("page") page: Int, @Query("start_date") startDate: String, @Query("end_date") endDate: String): MatchListsResultModel

    /**
     * Takes the same page and date-range query parameters as getAllMatches.
     */
    @GET("matches/ended")
    suspend fun getEndedMatches(@Query("page") page: Int, @Query("start_date") startDate: String, @Query("end_date") endDate: String): MatchListsResultModel

    /**
     * Paged only, with no date range, unlike the ended and all-matches lists.
     */
    @GET("matches/upcoming")
    suspend fun getUpcomingMatches(@Query("page") page: Int): MatchListsResultModel

    @GET("matches/{matchId}")
    suspend fun getMatchDetails(@Path("matchId") matchId: String): MatchDetailsModel

    @GET("matches/{matchId}/scores")
    suspend fun getMatchScores(@Path("matchId") matchId: String): ScoreByInningsModel

    @GET("matches/{matchId}/innings/{inningsId}/scorecard")
    suspend fun getMatchScorecard(@Path("matchId") matchId: String, @Path("inningsId") inningsId: String): MatchScoreCardModel

    @GET("matches/{matchId}/squad")
    suspend fun getMatchSquad(@Path("matchId") matchId: String): MatchSquadModel

    /**
     * Fetches one over's commentary, with three path segments filled. getCommentaryForPastOvers
     * below takes no over id and returns the list for the whole innings path.
     */
    @GET("matches/{matchId}/innings/{inningsId}/overs/{overId}/commentary")
    suspend fun getCommentaryForOver(@Path("matchId") matchId: String, @Path("inningsId") inningsId: String, @Path("overId") overId: String): ArrayList<MatchCommentMessage>

    @GET("matches/{matchId}/innings/{inningsId}/commentary")
    suspend fun getCommentaryForPastOvers(@Path("matchId") matchId: String, @Path("inningsId") inningsId: String): ArrayList<MatchCommentMessage>

    @GET("series/{seriesId}/points-table")
    suspend fun getPointsTable(@Path("seriesId") seriesId: String): PointsTableModel

    /**
     * The value placed after series/ is named groupId, so it fills the same path position as
     * getPointsTable's seriesId.
     */
    @GET("series/{groupId}/points-table/groups")
    suspend fun getPointsTableGroups(@Path("groupId") groupId: String): PointsTableGroupModel

    /** page is 1-based. */
    @GET("news")
    suspend fun getNewsList(@Query("page") page: Int): NewsListModel

    /**
     * Unpaged, unlike getNewsList.
     */
    @GET("news/trending")
    suspend fun getTrendingNews(): NewsListModel
}
