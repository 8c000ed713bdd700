// Stand-in for lifecycle-viewmodel-ktx's `viewModelScope` (that artifact is served only by
// Google's repository, not Maven Central). One scope per view model, on the main thread, kept as
// a closeable tag so that ViewModel.clear() cancels it.
package androidx.lifecycle

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import java.io.Closeable
import kotlin.coroutines.CoroutineContext

private const val SCOPE_TAG = "viewModelScope"

private class ClosingScope(override val coroutineContext: CoroutineContext) : CoroutineScope, Closeable {
    override fun close() = coroutineContext.cancel()
}

val ViewModel.viewModelScope: CoroutineScope
    get() = getTag<CoroutineScope>(SCOPE_TAG)
        ?: setTagIfAbsent(SCOPE_TAG, ClosingScope(SupervisorJob() + Dispatchers.Main.immediate))
