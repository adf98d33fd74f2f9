/*
 * Continuation that ignores every result and carries an empty context, shared as one object
 * wherever a continuation must be supplied.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

internal object EmptyContinuation : Continuation<Any> {
    override val context: CoroutineContext = EmptyCoroutineContext
    override fun resumeWith(result: kotlin.Result<Any>) {
        // Ignores any result.
    }
}
