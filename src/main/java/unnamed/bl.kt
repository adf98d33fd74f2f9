/*
 * Declares a buffered source of bytes that is also an ep3 and a ReadableByteChannel. Its methods
 * read primitives, byte arrays and strings, skip or require counts of bytes, and expose an
 * InputStream. Methods marked with EOFException signal that the input ended before the requested
 * data.
 */
package unnamed

import java.io.EOFException
import java.io.InputStream
import java.nio.channels.ReadableByteChannel

interface bl : ep3, ReadableByteChannel {
    fun P0(): InputStream
    fun U(offset: Long, bytes: hm): Boolean
    fun W(sink: gn3): Long
    fun d(): wk
    fun B(): Boolean
    @Throws(EOFException::class)
    fun K0(byteCount: Long)
    @Throws(EOFException::class)
    fun n(byteCount: Long): hm
    @Throws(EOFException::class)
    fun q0(): String
    @Throws(EOFException::class)
    fun readByte(): Byte
    @Throws(EOFException::class)
    fun readInt(): Int
    @Throws(EOFException::class)
    fun readShort(): Short
    fun z(): ByteArray
    @Throws(EOFException::class)
    fun u0(byteCount: Long): ByteArray
    fun j0(byteCount: Long)
    @Throws(EOFException::class)
    fun I(): Long
    fun F0(options: im2): Int
    @Throws(EOFException::class)
    fun K(limit: Long): String
    @Throws(EOFException::class)
    fun N0(): Long
}
