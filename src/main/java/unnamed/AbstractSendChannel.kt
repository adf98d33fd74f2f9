/*
 * Base for closeable send channels whose final close always hands off to the subclass's onClose
 * hook.
 */
package unnamed

abstract class AbstractSendChannel : CloseableResource {
    final override fun close() {
        onClose()
    }

    abstract fun onClose()
    abstract fun sendInternal(
        value: Any,
        flag: Boolean,
        callback: () -> ValueSource<Any>
    ): Any?
}
