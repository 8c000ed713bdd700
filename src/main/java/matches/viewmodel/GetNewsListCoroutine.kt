/*
 * Loads trending news by letting TrendingNewsSuspend emit into a flow that runs on the repository
 * dispatcher, and posts every emitted value to the view model's newsResult.
 */
package matches.viewmodel

import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import matches.repository.TrendingNewsSuspend

class GetNewsListCoroutine(val viewModel: AllMatchesViewModel) {

    suspend operator fun invoke() {
        val repository = viewModel.newsRepository
        val response = flow { TrendingNewsSuspend(repository).invoke(this) }.flowOn(repository.dispatcher)
        response.collect { viewModel.newsResult.postValue(it) }
    }
}
