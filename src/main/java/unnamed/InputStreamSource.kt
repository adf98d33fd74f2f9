/*
 * Adapts a blocking InputStream to Source by reading straight into the tail segment of a Buffer.
 */
package unnamed

import java.io.IOException
import java.io.InputStream

class InputStreamSource(
    private val input: InputStream,
    override val timeout: Timeout
) : Source {

    override fun read(sink: Buffer, byteCount: Long): Long {
        if (byteCount == 0L) {
            return 0
        }
        require(byteCount >= 0) { "byteCount < 0: $byteCount" }

        try {
            timeout.throwIfReached()

            val tail = sink.writableSegment(1)
            // Caps a read at the free space in the tail, which holds 8192 bytes; with limit 8000
            // and byteCount 1000, only 192 bytes are copied.
            val maxToCopy = minOf(byteCount, (8192 - tail.limit).toLong()).toInt()
            val bytesRead = input.read(tail.data, tail.limit, maxToCopy)
            if (bytesRead == -1) {
                // An empty tail at end of stream is unlinked and recycled, so the buffer keeps no
                // empty segment.
                if (tail.pos == tail.limit) {
                    sink.head = tail.pop()
                    SegmentPool.recycle(tail)
                }
                return -1
            }
            tail.limit += bytesRead
            sink.size = sink.size + bytesRead
            return bytesRead.toLong()
        } catch (e: AssertionError) {
            // Only the AssertionError recognised by isAndroidGetsocknameError becomes an
            // IOException; any other is rethrown unchanged.
            if (isAndroidGetsocknameError(e)) throw IOException(e)
            throw e
        }
    }

    override fun close() = input.close()

    override fun toString() = "source($input)"
}
