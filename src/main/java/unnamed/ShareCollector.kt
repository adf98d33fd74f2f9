/*
 * Collector wrapper that runs a subscription action for each link of a chain, then forwards
 * emitted values straight to the wrapped collector.
 */
package unnamed

import kotlin.coroutines.coroutineContext

class SubscribedFlowCollector<T>(
    @JvmField var collector: FlowCollector<T>,
    @JvmField var action: suspend FlowCollector<T>.() -> Unit
) : FlowCollector<T> {

    suspend fun onSubscription() {
        val safeCollector = SafeCollector(collector, coroutineContext)
        try {
            safeCollector.action()
        } finally {
            // Release runs even when the action throws, and in that case the chain is not
            // continued.
            safeCollector.release()
        }
        // Chained subscribers run their own subscription actions in turn
        val next = collector
        if (next is SubscribedFlowCollector<*>) next.onSubscription()
    }

    override suspend fun emit(value: T) = collector.emit(value)
}
