/*
 * Wraps a function as a cancel handler and passes it the cancellation cause, which may be null.
 */
package unnamed

internal class InvokeOnCancelHandler(private val handler: Function1<Throwable?, Unit>) : CancelHandler() {
    override fun invoke(cause: Throwable?) = handler(cause)
    override fun toString() = "InvokeOnCancel[" + handler.classSimpleName + "@" + hexAddress + "]"
}
