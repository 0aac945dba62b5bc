/*
 * Continuation that can be cancelled, run a handler on cancellation, and be resumed conditionally:
 * its try methods return Any?, and completeResume takes a non-null token.
 */
package unnamed

import kotlin.coroutines.Continuation

interface CancellableContinuation<in T: Any> : Continuation<T> {
    fun tryResume(value: T, idempotent: Any? = null): Any?

    fun invokeOnCancellation(handler: (cause: Throwable?) -> Unit)

    fun cancel(cause: Throwable) : Boolean

    fun tryResumeWithCancellation(value: T, idempotent: Any?, onCancellation: (cause: Throwable) -> Unit): Any?

    fun tryResumeWithException(exception: Throwable): Any?

    fun resumeUndispatched(value: T, onCancellation: (cause: Throwable?) -> Unit)
    fun completeResume(token: Any)
}
