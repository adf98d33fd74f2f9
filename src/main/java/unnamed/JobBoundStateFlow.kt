/*
 * Forwards value, replay cache and collection to a wrapped StateFlow, keeping a Job alongside it
 * and also being Disposable.
 */
package unnamed

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.StateFlow

class JobBoundStateFlow<T>(
    private val flow: StateFlow<T>,
    private val job: Job
) : StateFlow<T>, Disposable {
    override val value: T
        get() = flow.value

    override val replayCache: List<T>
        get() = flow.replayCache

    /**
     * Nothing as return type fits StateFlow collection, which never completes normally.
     */
    override suspend fun collect(collector: FlowCollector<T>): Nothing = flow.collect(collector)
}
