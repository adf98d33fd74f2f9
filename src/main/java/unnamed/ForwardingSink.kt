/*
 * Passes every Sink operation unchanged to a wrapped sink, so subclasses override only the calls
 * they need to intercept.
 */
package unnamed

import okio.Buffer
import okio.Sink
import okio.Timeout

abstract class ForwardingSink(
    /** The [Sink] to which this instance delegates. */
    @get:JvmName("delegate") val delegate: Sink,
) : Sink {
    override fun close() = delegate.close()

    /**
     * Hands source and byteCount straight to the delegate, which takes those bytes from source.
     */
    override fun write(
        source: Buffer,
        byteCount: Long,
    ) = delegate.write(
                
                source, byteCount)

    override fun timeout(): Timeout = delegate.timeout()

    override fun flush() = delegate.flush()

    override fun toString() =
            "${javaClass.simpleName}($delegate)"
}
