/*
 * An inclusive range of longs with step one, where any two empty ranges are equal and every empty
 * range hashes to -1.
 */
package unnamed

public class LongRange(start: Long, endInclusive: Long) :
    LongProgression(start, endInclusive, 1L) {

    override fun isEmpty(): Boolean = first > last

    override fun equals(other: Any?): Boolean =
        other is LongRange && (isEmpty() && other.isEmpty() ||
                first == other.first && last == other.last)

    override fun hashCode(): Int =
        if (isEmpty()) -1 else (31 * (first xor (first ushr 32)) + (last xor (last ushr 32))).toInt()


    override fun toString(): String = "$first..$last"

    companion object {

        /**
         * A start of 1 above an end of 0 makes this range empty.
         */
        public val EMPTY: LongRange = LongRange(1, 0)
    }
}
