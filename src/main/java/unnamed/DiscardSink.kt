/*
 * An okio Sink that consumes and drops every byte written to it. close and flush do nothing, and
 * it never times out.
 */
package unnamed

import okio.Buffer
import okio.Sink
import okio.Timeout

class DiscardSink(): Sink {
	override fun close() {
		// do nothing
	}

	override fun write(source: Buffer, byteCount: Long) {
		source.skip(byteCount)
	}

	override fun timeout() = Timeout.NONE

	override fun flush() {
		// do nothing
	}
}
