package unnamed

import java.util.concurrent.Future

internal class CancelFutureOnCancel(private val future: Future<*>) : CancelHandler() {
    /**
     * Passing false lets a task that has already started run to its end rather than be
     * interrupted.
     */
    override fun invoke(cause: Throwable?) {
        // Completion without a cause leaves the future running.
        if (cause != null) future.cancel(false)
    }
    override fun toString(): String = "CancelFutureOnCancel[$future]"
}
