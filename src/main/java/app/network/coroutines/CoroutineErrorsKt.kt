/*
 * Throws the given exception only after the coroutine suspends, by resuming it with that exception
 * from a runnable dispatched on Dispatchers.Default.
 */
package app.network.coroutines

import kotlinx.coroutines.Dispatchers
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.coroutines.resumeWithException

// Suspends and rethrows the exception from a dispatched resume
suspend fun suspendAndThrow(s: java.lang.Exception): Nothing {
    suspendCoroutineUninterceptedOrReturn<Nothing> { continuation ->
        Dispatchers.Default.dispatch(continuation.context, Runnable {
            continuation.intercepted().resumeWithException(s)
        })
        // Returning this marker tells the caller the coroutine is suspended, so the throw happens
        // later, when the dispatched runnable resumes it.
        COROUTINE_SUSPENDED
    }
}
