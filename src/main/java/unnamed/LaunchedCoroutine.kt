package unnamed

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.createCoroutineUnintercepted

class LaunchedCoroutine(
    parentContext: CoroutineContext,
    block: suspend CoroutineScope.() -> Unit
) : AbstractCoroutine(parentContext, false) {
    /**
     * The coroutine is created here but not started. Its body begins only in onStart.
     */
    private val coroutine = block.createCoroutineUnintercepted(this, completion = this)

    /**
     * The body is started cancellably, with this coroutine as both receiver and completion.
     */
    override fun onStart() = coroutine.startCoroutineCancellable(this)
}
