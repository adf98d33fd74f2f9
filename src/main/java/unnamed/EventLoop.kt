/*
 * Counts the users of a dispatcher and keeps a lazily created first-in, first-out queue of
 * unconfined tasks, which callers drain one at a time with processUnconfinedEvent.
 */
package unnamed

internal abstract class EventLoop() : CoroutineDispatcher() {
    /**
     * Use count; unconfined uses are counted in the upper 32 bits.
     */
    private var useCount = 0L
    private var shared = false
    /**
     * A queue of tasks dispatched in an _unconfined_ way.
     */
    private var unconfinedQueue: TaskQueue<DispatchedTask<*>>? = null

    /**
     * Unconfined uses add 1 shl 32 (4294967296) and ordinary uses add 1, so one Long holds both
     * counts; isUnconfined compares against that upper unit.
     */
    fun delta(unconfined: Boolean) = if (unconfined) (1L shl 32) else 1L

    open fun shutdown() {}

    fun isUnconfined() = useCount >= delta(true)

    fun incrementUseCount(unconfined: Boolean = false) {
        useCount += delta(unconfined)
        if (!unconfined) shared = true
    }

    fun decrementUseCount(unconfined: Boolean) {
        useCount -= delta(unconfined)
        // Shutdown runs only when the count falls to zero and an ordinary use was counted at some
        // point.
        if (useCount > 0L) return
        if (shared) shutdown()
    }

    fun dispatchUnconfined(task: DispatchedTask<*>) {
        val queue = unconfinedQueue ?: TaskQueue<DispatchedTask<*>>().also { unconfinedQueue = it }
        queue.addLast(task)
    }

    val isUnconfinedQueueEmpty get() = unconfinedQueue?.isEmpty ?: true

    /**
     * 0 means a queued unconfined task can run now.
     */
    open val nextTime: Long get() = if (unconfinedQueue?.isEmpty == false) 0 else Long.MAX_VALUE

    fun processUnconfinedEvent(): Boolean {
        val queue = unconfinedQueue ?: return false
        val task = queue.removeFirstOrNull() ?: return false
        task.run()
        return true
    }
}
