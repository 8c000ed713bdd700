/*
 * Keeps the page's item twice, as a plain field and as observable LiveData, and writing one does
 * not update the other.
 */
package news.viewmodel

import androidx.lifecycle.MutableLiveData
import app.base.BaseViewModel
import com.fenlavik.cricketscores.model.NewsListModel

/** Holds the news item that one NewsFragment page shows. */
class NewsViewModel : BaseViewModel() {
    @JvmField
    var newsItem: NewsListModel.NewsListModelItem? = null

    @JvmField
    val newsItemData = MutableLiveData<NewsListModel.NewsListModelItem?>()
}
