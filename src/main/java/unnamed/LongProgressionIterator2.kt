/*
 * Iterates a long progression from first toward last by step, stopping only when last itself is
 * returned.
 */
package unnamed

import kotlin.collections.LongIterator

class LongProgressionIterator2(first: Long, private val last: Long, private val step: Long) : LongIterator() {
    private var hasNext: Boolean =
        if (step > 0) first <= last else first >= last
    /**
     * When empty, next starts at last, so the first nextLong sees value == last with hasNext false
     * and throws.
     */
    private var next = if (hasNext) first else last

    override fun hasNext(): Boolean = hasNext

    override fun nextLong(): Long {
        val value = next
        // Last must be first plus a whole number of steps; for 1, 5, 2 it yields 1, 3, 5 and then
        // ends.
        if (value == last) {
            if (!hasNext) throw NoSuchElementException()
            hasNext = false
        }
        else {
            next += step
        }
        return value
    }
}
