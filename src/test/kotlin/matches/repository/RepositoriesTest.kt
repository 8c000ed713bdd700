package matches.repository

import app.api.ApiClient
import com.fenlavik.cricketscores.model.ErrorResponse
import com.fenlavik.cricketscores.model.MatchDetailsModel
import com.fenlavik.cricketscores.model.MatchListsResultModel
import com.fenlavik.cricketscores.model.MatchScoreCardModel
import com.fenlavik.cricketscores.model.MatchSquadModel
import com.fenlavik.cricketscores.model.MatchStatus
import com.fenlavik.cricketscores.model.NetworkResponse
import com.fenlavik.cricketscores.model.NewsListModel
import com.fenlavik.cricketscores.model.PointsTableGroupModel
import com.fenlavik.cricketscores.model.PointsTableModel
import com.fenlavik.cricketscores.model.ScoreByInningsModel
import com.fenlavik.cricketscores.network.ws.model.MatchCommentMessage
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import standin.StandInServer
import java.time.LocalDate

/** Every MatchesApi call through the repositories and the app's ApiClient, against the stand-in server. */
// Robolectric: android-all is on the test class path, and the Kotlin runtime probes android.os.Build.
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class RepositoriesTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun standIn() {
            StandInServer.pointAppAtStandIn()
        }
    }

    private val matches = MatchesRepository(ApiClient.service)
    private val news = NewsRepository(ApiClient.service)

    /** A repository flow emits Loading, then its response; returns that response. */
    private fun last(flow: Flow<NetworkResponse<*>?>): NetworkResponse<*>? = runBlocking {
        val all = flow.toList()
        assertEquals(2, all.size)
        assertTrue(all[0] is NetworkResponse.Loading)
        all[1]
    }

    @Suppress("UNCHECKED_CAST")
    private fun <T> value(flow: Flow<NetworkResponse<*>?>): T = (last(flow) as NetworkResponse.Success<*>).value as T

    @Test
    fun matchListsFilterByStatusDateAndPage() {
        val live = value<MatchListsResultModel>(matches.getLiveMatches())
        assertEquals(listOf(MatchStatus.LIVE, MatchStatus.LIVE), live.map { it.matchStatus })
        val pages = (1..3).map { value<MatchListsResultModel>(matches.getAllMatches(it, "2000-01-01", "2100-01-01")) }
        assertEquals(listOf(5, 4, 0), pages.map { it.size })
        assertEquals(9, pages.flatten().map { it.matchId }.toSet().size)
        val today = LocalDate.now()
        val ended = value<MatchListsResultModel>(matches.getEndedMatches(1, today.minusDays(3).toString(), today.toString()))
        assertEquals(listOf("m4", "m3", "m2"), ended.map { it.matchId })
        val upcoming = value<MatchListsResultModel>(matches.getUpcomingMatches(1))
        assertEquals(listOf("m7", "m8", "m9"), upcoming.map { it.matchId })
    }

    @Test
    fun matchDetailsScoresScorecardSquadAndCommentary() {
        val details = value<MatchDetailsModel>(matches.getMatchDetails("m1"))
        assertEquals("ind", details.teamA!!.id)
        assertEquals(MatchStatus.ENDED, details.matchStatus)
        val scores = value<ScoreByInningsModel>(matches.getMatchScores("m1")).scores
        assertEquals(listOf("m1_1", "m1_2"), scores.map { it.inningId })
        val card = value<MatchScoreCardModel>(matches.getMatchScorecard("m1", "m1_2"))
        assertEquals(scores[1].runs, card.inningScoreboard.runs)
        assertTrue(card.batsmenScoreboard!!.all { it.inning == "m1_2" && it.teamId == details.teamB!!.id })
        val squad = value<MatchSquadModel>(matches.getMatchSquad("m1"))
        assertEquals(mapOf("ind" to 11, "aus" to 11), squad.groupingBy { it.teamId }.eachCount())
        val over = value<List<MatchCommentMessage>>(matches.getCommentaryForOver("m1", "m1_1", "3"))
        assertTrue(over.size >= 6 && over.all { it.over == 3 })
        val innings = value<List<MatchCommentMessage>>(matches.getCommentaryForPastOvers("m1", "m1_1"))
        assertEquals(scores[0].runs, innings.last().totalScore)
    }

    @Test
    fun pointsTablesAndNews() {
        assertEquals(4, value<PointsTableModel>(matches.getPointsTable("iplt20_2021")).size)
        assertEquals(listOf("Group 1", "Group 2"), value<PointsTableGroupModel>(matches.getPointsTableGroups("icc_wc_t20_2021")).map { it.groupName })
        assertEquals(listOf(10, 2, 0), (1..3).map { value<NewsListModel>(news.getNewsList(it)).size })
        assertTrue(value<NewsListModel>(news.getTrendingNews()).isNotEmpty())
    }

    @Test
    fun unknownMatchIsNetworkErrorWithTheServersMessage() {
        assertEquals(NetworkResponse.NetworkError<Any>(404, ErrorResponse("Unknown match m404")), last(matches.getMatchDetails("m404")))
    }
}
