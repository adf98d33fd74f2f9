/*
 * Wraps a cause-taking callback so that, however many times or from however many threads invoke is
 * called, the callback runs at most once.
 */
package unnamed

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater

class InvokeOnceHandler(
    private val handler: (cause: Throwable?) -> Unit
) : pn1() {
    @Volatile
    private var _invoked = 0
    override fun invoke(cause: Throwable?) {
        // Only the caller that flips 0 to 1 runs it.
        if (INVOKED_UPDATER.compareAndSet(this, 0, 1)) {
            handler(cause)
        }
    }

    companion object {
        private val INVOKED_UPDATER = AtomicIntegerFieldUpdater.newUpdater(
            InvokeOnceHandler::class.java, "_invoked"
        )
    }
}
