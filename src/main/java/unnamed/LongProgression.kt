/*
 * An iterable arithmetic sequence of Long values. The constructor checks the step and stores
 * first, step and a computed last. Iteration, emptiness, equality, hashing and text all read only
 * those three fields.
 */
package unnamed

open class LongProgression(start: Long, endInclusive: Long, step: Long) : Iterable<Long> {
    val first: Long
    val last: Long
    val step: Long
    init {
        require(step != 0L) { "Step must be non-zero." }
        // Long.MIN_VALUE is rejected because negating it overflows, and toString negates a
        // negative step.
        require(step != Long.MIN_VALUE) { "Step must be greater than Long.MIN_VALUE to avoid overflow on negation." }
        this.first = start
        // The last element comes from ProgressionUtil, so it need not equal endInclusive.
        this.last = ProgressionUtil.getProgressionLastElement(start, endInclusive, step)
        this.step = step
    }

    override fun iterator(): LongIterator = LongProgressionIterator2(first, last, step)

    /**
     * An ascending progression is empty when first exceeds last, and a descending one when first
     * is below last; for example, first 5, last 1, step 1 is empty.
     */
    open fun isEmpty(): Boolean = if (step > 0) first > last else first < last

    override fun equals(other: Any?): Boolean =
        other is LongProgression && (isEmpty() && other.isEmpty() ||
                first == other.first && last == other.last && step == other.step)

    /**
     * Every empty progression hashes to -1, which matches equals treating any two empty
     * progressions as equal. Each Long is folded to 32 bits by xor with its own high half.
     */
    override fun hashCode(): Int =
        if (isEmpty()) -1 else (31 * (31 * (first xor (first ushr 32)) + (last xor (last ushr 32))) + (step xor (step ushr 32))).toInt()

    override fun toString(): String = if (step > 0) "$first..$last step $step" else "$first downTo $last step ${-step}"

    companion object {
        fun fromClosedRange(rangeStart: Long, rangeEnd: Long, step: Long): LongProgression = LongProgression(rangeStart, rangeEnd, step)
    }
}
