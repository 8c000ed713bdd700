/*
 * Each load starts two independent collectors, one per endpoint, and each writes only its own
 * LiveData, so the two tables arrive and fail separately.
 */
package viewmodel

import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.base.BaseViewModel
import com.fenlavik.cricketscores.model.NetworkResponse
import kotlinx.coroutines.launch
import matches.repository.MatchesRepository

/**
 * Points tables of the league named by the "LEAGUE_ID" argument: the single table in points and
 * the grouped table in groupedPoints. Each fragment observes the one it shows.
 */
class PointsViewModel(private val matchesRepository: MatchesRepository) : BaseViewModel() {
    @JvmField
    val points = MutableLiveData<NetworkResponse<*>?>()

    @JvmField
    val groupedPoints = MutableLiveData<NetworkResponse<*>?>()

    fun loadPointsTable(arguments: Bundle?) {
        // Without arguments or the LEAGUE_ID key, nothing is requested and both LiveData stay
        // null.
        val leagueId = arguments?.getString("LEAGUE_ID") ?: return
        viewModelScope.launch {
            matchesRepository.getPointsTable(leagueId).collect { points.value = it }
        }
        viewModelScope.launch {
            // The same league id is sent as the group id.
            matchesRepository.getPointsTableGroups(leagueId).collect { groupedPoints.value = it }
        }
    }
}
