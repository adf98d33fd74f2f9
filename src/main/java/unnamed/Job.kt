/*
 * Declares the job contract stored in a coroutine context under its companion Key: starting,
 * cancelling with an optional cause, attaching child jobs and registering completion handlers that
 * return a ContextElement.
 */
package unnamed

import java.util.concurrent.CancellationException

interface Job : CoroutineContext.Element {

    companion object Key : CoroutineContext.Key<Job>

    public fun attachChild(child: ChildJob): CancellableParent

    public fun cancel(cause: CancellationException? = null)
    val isActive: Boolean

    public fun invokeOnCompletion(
        onCancelling: Boolean = false,
        invokeImmediately: Boolean = true,
        handler: CompletionHandler
    ): ContextElement

    fun getCancellationException(): CancellationException
    public fun start(): Boolean
}
