// Stand-in for the kotlinx.coroutines internals that app/util/BitmapMatrixUtils.kt (a library copy) calls
// under their internal names: internal.ThreadContextKt.updateThreadContext / restoreThreadContext and
// flow.internal.StackFrameContinuation. Written over the public ThreadContextElement and Continuation API.
package app.util

import kotlinx.coroutines.ThreadContextElement
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext

/** Installs each ThreadContextElement of context on this thread; returns their old states. */
@Suppress("UNCHECKED_CAST")
internal fun updateThreadContext(context: CoroutineContext, countOrElement: Any?): Any? {
    // countOrElement is ignored, and the elements are found again by folding context on every
    // call; kotlinx.coroutines takes it as a precomputed count or single element.
    val saved = ArrayList<Pair<ThreadContextElement<Any?>, Any?>>()
    context.fold(Unit) { _, element ->
        if (element is ThreadContextElement<*>) {
            val threadElement = element as ThreadContextElement<Any?>
            saved.add(threadElement to threadElement.updateThreadContext(context))
        }
    }
    return saved
}

/** Puts back the states that updateThreadContext returned, last installed first. */
@Suppress("UNCHECKED_CAST")
internal fun restoreThreadContext(context: CoroutineContext, oldState: Any?) {
    (oldState as List<Pair<ThreadContextElement<Any?>, Any?>>).asReversed().forEach { (element, state) ->
        element.restoreThreadContext(context, state)
    }
}

/** A continuation that runs under context and resumes uCont. */
internal class StackFrameContinuation<T>(
    private val uCont: Continuation<T>,
    override val context: CoroutineContext
) : Continuation<T> {
    override fun resumeWith(result: Result<T>) = uCont.resumeWith(result)
}
