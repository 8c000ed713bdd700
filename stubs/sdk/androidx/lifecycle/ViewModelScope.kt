// Stand-in for lifecycle-viewmodel-ktx (not on Maven Central): the `viewModelScope` extension.
@file:JvmName("ViewModelKt")

package androidx.lifecycle

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import java.io.Closeable
import kotlin.coroutines.CoroutineContext

private const val SCOPE_KEY = "androidx.lifecycle.ViewModelCoroutineScope.JOB_KEY"

/** A scope tied to the view model: ViewModel.clear() closes its tags, which cancels this scope. */
val ViewModel.viewModelScope: CoroutineScope
    get() = getTag<CoroutineScope>(SCOPE_KEY)
        ?: setTagIfAbsent(SCOPE_KEY, ClosingScope(SupervisorJob() + Dispatchers.Main.immediate))

private class ClosingScope(override val coroutineContext: CoroutineContext) : CoroutineScope, Closeable {
    override fun close() = coroutineContext.cancel()
}
