package unnamed

import java.io.Serializable

abstract class BaseContinuationImpl(
    public val completion: Continuation<Any?>?
) : Continuation<Any?>, ParentHolder, Serializable {
    // Resumption of nested continuations is unrolled into a loop instead of recursion.
    public final override fun resumeWith(result: Result<Any?>) {
        // Each pass resumes one frame, then moves up to its completion, so stack depth stays
        // constant.
        var current = this
        var param = result
        while (true) {
            // Invoke the "resume" debug probe on every resumed continuation
            probeCoroutineResumed(current)
            with(current) {
                val completion =
                    completion!! // fail fast when trying to resume continuation without completion
                val outcome: Result<Any?> =
                    try {
                        val outcome = invokeSuspend(param)
                        // A suspended frame keeps its state, so nothing is released or completed
                        // until a later resumeWith.
                        if (outcome === COROUTINE_SUSPENDED) return
                        Result.success(outcome)
                    } catch (exception: Throwable) {
                        // Any Throwable becomes a failure result sent up the chain instead of
                        // escaping resumeWith.
                        Result.failure(exception)
                    }
                // Runs only once a frame has finished with a value or an exception, never on
                // suspension.
                releaseIntercepted() // this state machine instance is terminating
                if (completion is BaseContinuationImpl) {
                    // unrolling recursion via loop
                    current = completion
                    param = outcome
                } else {
                    // top-level completion reached -- invoke and return
                    completion.resumeWith(outcome)
                    return
                }
            }
        }
    }

    open fun releaseIntercepted() {
        // does nothing here
    }

    abstract fun invokeSuspend(result: Result<Any?>): Any?

    open fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        throw UnsupportedOperationException("create(Any?;Continuation) has not been overridden")

    /**
     * Follows completion upward; a completion that is not a ParentHolder ends the chain.
     */
    override val parent: ParentHolder?
        get() = completion as? ParentHolder

    override val stackTraceElement: StackTraceElement?
        get() = stackTraceElementOf(this)

    override fun toString(): String =
        "Continuation at ${stackTraceElement ?: this::class.java.name}"
}
