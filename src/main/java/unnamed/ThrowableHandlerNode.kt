/*
 * Passes the cancellation cause, which may be null, to the wrapped handler.
 */
package unnamed

internal class ThrowableHandlerNode(
    private val handler: Function1<Throwable?, Unit>
) : HandlerNode() {

    override fun onCancellation(e: Throwable?) {
        handler(e)
    }

}
