/*
 * Wraps a continuation so a scoped cancellable coroutine can hand its final state to it, either
 * through intercepted() or directly.
 */
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.Continuation

internal open class ResumableContinuation<T>(context: CoroutineContext, @JvmField val uCont: Continuation<T>) :
    CancellableBase<T>(context, isActive = true, isScoped = true),
    ParentHolder {

    /**
     * This is null unless the wrapped continuation is itself a ParentHolder.
     */
    final override val parent: ParentHolder? get() = uCont as? ParentHolder
    val parentJob: Job? get() = parentHandle?.parent

    final override val isScopedCoroutine: Boolean get() = true

    /**
     * Unlike resumeDirect, this passes the recovered result through uCont.intercepted() rather
     * than calling uCont itself.
     */
    override fun resumeFromParent(state: Any?) {
        uCont.intercepted().resumeCancellableWith(recoverResult(state, uCont))
    }
    override fun resumeDirect(state: Any?) {
        uCont.resumeWith(recoverResult(state, uCont))
    }
}
