/*
 * Builds view models directly on repositories, mostly over ApiClient.service as aimed by
 * StandInServer.pointAppAtStandIn, and reads their results from LiveData. success idles
 * Robolectric's main looper in a loop, which lets work queued there, such as posted LiveData
 * values, run. The date test instead puts the match repository on SwappedRepositories.emptyServer
 * and reads the URLs the view model requests.
 */
package viewmodel

import android.os.Bundle
import android.os.Looper
import androidx.lifecycle.LiveData
import app.api.ApiClient
import com.fenlavik.cricketscores.SwappedRepositories
import com.fenlavik.cricketscores.model.MatchType
import com.fenlavik.cricketscores.model.NetworkResponse
import com.fenlavik.cricketscores.model.NewsListModel
import com.fenlavik.cricketscores.model.PointsTableGroupModel
import com.fenlavik.cricketscores.model.PointsTableModel
import matches.repository.MatchesRepository
import matches.repository.NewsRepository
import matches.viewmodel.AllMatchesViewModel
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import okhttp3.mockwebserver.MockWebServer
import standin.StandInServer
import java.util.concurrent.TimeUnit

/** The news-list and points view models against the stand-in server; the match-list view model's requests. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ViewModelsTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun standIn() {
            StandInServer.pointAppAtStandIn()
        }
    }

    /** Runs the main looper until the live data holds a Success, and returns its value. */
    private fun <T> success(data: LiveData<NetworkResponse<*>?>): T {
        // Gives up after 10 seconds without failing by itself; the cast below then throws if the
        // value is still not a Success.
        val end = System.currentTimeMillis() + 10_000
        while (data.value !is NetworkResponse.Success<*> && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        @Suppress("UNCHECKED_CAST")
        return (data.value as NetworkResponse.Success<*>).value as T
    }

    /** The news list asks for page 1 as soon as it exists. */
    @Test
    fun newsListLoadsTheFirstPageByItself() {
        val model = NewsListViewModel(NewsRepository(ApiClient.service))
        // Only construction has run at this point, and the first page holds ten items.
        assertEquals(10, success<NewsListModel>(model.newsListLiveData).size)
    }

    /** The league id argument loads both the single and the grouped table. */
    @Test
    fun pointsTablesFollowTheLeagueArgument() {
        val model = PointsViewModel(MatchesRepository(ApiClient.service))
        // Each call reads LEAGUE_ID from its own bundle; this league's table arrives grouped, in
        // groupedPoints, while iplt20_2021 arrives in points.
        model.loadPointsTable(Bundle().apply { putString("LEAGUE_ID", "icc_wc_t20_2021") })
        assertEquals(listOf("Group 1", "Group 2"), success<PointsTableGroupModel>(model.groupedPoints).map { it.groupName })
        model.loadPointsTable(Bundle().apply { putString("LEAGUE_ID", "iplt20_2021") })
        assertEquals(4, success<PointsTableModel>(model.points).size)
    }

    /** The All and Ended match lists send their date window in calendar years, also where the week-based year differs. */
    @Test
    fun matchListsSendCalendarYearDates() {
        // Every list comes back empty, so only the URLs that are sent matter.
        val server = SwappedRepositories.emptyServer()
        val model = AllMatchesViewModel(MatchesRepository(SwappedRepositories.api(server.url("/").toString())), NewsRepository(ApiClient.service))
        // 30 Dec 2024 to 1 Jan 2025, at noon UTC: the 30th's week-based year is already 2025.
        model.startDate = 1735560000000L
        // This is exactly 48 hours after startDate: 1735732800000 is noon UTC on 1 Jan 2025. Noon
        // keeps both dates on the same calendar day in any zone within eleven hours of UTC.
        model.endDate = 1735732800000L
        model.loadMatches(1)
        // A week-based year pattern would format the 30th as 2025-12-30.
        assertEquals("2024-12-30", startDateSent(server, "/matches"))
        // Switching the type sends the same window to /matches/ended.
        model.matchType = MatchType.ENDED
        model.loadMatches(1)
        assertEquals("2024-12-30", startDateSent(server, "/matches/ended"))
    }

    /** The start_date of the next request for path whose window ends on 1 Jan 2025, or null when none comes. */
    private fun startDateSent(server: MockWebServer, path: String): String? {
        while (true) {
            // takeRequest returns null after five seconds without a request; requests for other
            // paths or windows are skipped, so requests left over from the earlier load are passed
            // over.
            val url = server.takeRequest(5, TimeUnit.SECONDS)?.requestUrl ?: return null
            if (url.encodedPath == path && url.queryParameter("end_date") == "2025-01-01") {
                return url.queryParameter("start_date")
            }
        }
    }
}
