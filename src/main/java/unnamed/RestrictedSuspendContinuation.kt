/*
 * Pins a continuation to EmptyCoroutineContext: the constructor rejects a completion with any
 * other context, and context always returns the empty one.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

internal abstract class RestrictedSuspendContinuation(
    completion: Continuation<Any?>?
) : vc(completion) {
    init {
        // A null completion passes; otherwise require throws IllegalArgumentException.
        require(completion == null || completion.context === EmptyCoroutineContext) {
            "Coroutines with restricted suspension must have EmptyCoroutineContext"
        }
    }

    override val context: CoroutineContext
        get() = EmptyCoroutineContext
}
