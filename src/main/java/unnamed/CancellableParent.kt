/*
 * Context element with an optional parent Job and cause-based cancellation.
 */
package unnamed

interface CancellableParent : ContextElement {

    val parent: Job?

    fun cancelWithCause(cause: Throwable?): Boolean
}
