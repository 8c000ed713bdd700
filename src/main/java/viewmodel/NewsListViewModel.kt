/*
 * Each loadNews call starts its own collector in viewModelScope that copies every emission into
 * newsListLiveData. Overlapping loads therefore write to the same LiveData, and the last emission
 * wins.
 */
package viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.base.BaseViewModel
import com.fenlavik.cricketscores.model.NetworkResponse
import kotlinx.coroutines.launch
import matches.repository.NewsRepository

/** Pages of the news list; page 1 is asked for as soon as the view model exists. */
class NewsListViewModel(private val newsRepository: NewsRepository) : BaseViewModel() {
    @JvmField
    val newsListLiveData = MutableLiveData<NetworkResponse<*>?>()

    init {
        // An observer that attaches later still gets the latest state, since LiveData hands its
        // current value to new observers.
        loadNews(1)
    }

    fun loadNews(page: Int) {
        viewModelScope.launch {
            newsRepository.getNewsList(page).collect { newsListLiveData.value = it }
        }
    }

    fun loadPage(page: Int) = loadNews(page)
}
