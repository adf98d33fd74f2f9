/*
 * Decides how a dispatched task resumes its continuation: through the continuation's dispatcher,
 * on the current thread's event loop, or directly. dispatch picks the path. resumeWithContinuation
 * builds a success or failure result from the task's taken state and resumes with it.
 * resumeInEventLoop runs that resume inside the thread-local event loop and then drains any queued
 * unconfined work.
 */
package unnamed

import kotlin.coroutines.Continuation

internal fun <T> DispatchedTask<T>.dispatch(mode: Int) {
    val delegate = delegate
    // mode 4 resumes without dispatching
    val undispatched = mode == 4
    // The dispatcher is used only when the delegate is a DispatchedContinuation and the requested
    // mode and the task's resume mode agree on cancellability. For example, mode 1 with resumeMode
    // 2 counts as cancellable on both sides, so it dispatches.
    if (!undispatched && delegate is DispatchedContinuation<*> && mode.isCancellableMode == resumeMode.isCancellableMode) {

        val dispatcher = (delegate as DispatchedContinuation<T>).dispatcher
        val context = delegate.context
        if (dispatcher.isDispatchNeeded(context)) {
            dispatcher.dispatch(context, this)
        } else {
            resumeInEventLoop()
        }
    } else {
        resumeWithContinuation(delegate, undispatched)
    }
}

internal fun <T> DispatchedTask<T>.resumeWithContinuation(delegate: Continuation<T>, undispatched: Boolean) {
    val state = takeState()
    val exception = getExceptionalResult(state)
    val result = if (exception != null) {
        Result.failure(exception)
    } else {
        Result.success(getSuccessfulResult(state))
    }
    if (undispatched) {
        val dc = delegate as DispatchedContinuation<T>
        val continuation = dc.continuation
        val oldValue = dc.countOrElement
        val context = continuation.context
        val updated = updateThreadContext(context, oldValue)
        // For the resume, the thread context is switched to the continuation's. Afterwards it is
        // restored only when there is no undispatched completion or that completion's
        // clearThreadContext returns true.
        val undispatchedCompletion = if (updated !== NO_THREAD_ELEMENTS) {
            continuation.updateUndispatchedCompletion(context, updated)
        } else {
            null
        }

        try {
            continuation.resumeWith(result)
        } finally {
            if (undispatchedCompletion == null || undispatchedCompletion.clearThreadContext()) {
                restoreThreadContext(context, updated)
            }
        }
    } else {
        delegate.resumeWith(result)
    }
}

internal fun DispatchedTask<*>.resumeInEventLoop() {
    val eventLoop = ThreadLocalEventLoop.eventLoop
    when {
        eventLoop.isUnconfinedLoopActive -> eventLoop.dispatchUnconfined(this)
        else -> {
            eventLoop.incrementUseCount(unconfined = true)
            try {
                resumeWithContinuation(delegate, undispatched = true)
                while (eventLoop.processUnconfinedEvent()) {
                }
            } catch (e: Throwable) {
                handleFatalException(e, null)
            } finally {
                eventLoop.decrementUseCount(unconfined = true)
            }
        }
    }
}

// modes 1 and 2 can be cancelled
internal val Int.isCancellableMode get() = this == 1 || this == 2

internal val Int.isReusableMode get() = this == 2
