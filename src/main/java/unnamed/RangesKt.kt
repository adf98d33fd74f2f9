/*
 * Infix helpers in the style of the standard Kotlin range functions: they build stepped and
 * descending progressions and an exclusive range, and clamp Int and Long values.
 */
package unnamed

public infix fun IntProgression.withStep(step: Int): IntProgression {
    RangesBase.checkStepIsPositive(step > 0, step)
    // Keeps the direction of the original progression: (10 downTo 1) withStep 3 → 10, 7, 4, 1.
    return IntProgression.fromClosedRange(this.first, this.last, if (this.step > 0) step else -step)
}

public infix fun Int.untilExclusive(to: Int): IntRange {
    // An end of Int.MIN_VALUE gives an empty range, since to - 1 would overflow; 0 untilExclusive
    // 3 → 0..2.
    return if (to <= Int.MIN_VALUE) {
        IntRange.EMPTY
    } else {
        this..to - 1
    }
}

public infix fun Int.coerceAtLeastInt(minimumValue: Int): Int {
    return if (this < minimumValue) minimumValue else this
}

public infix fun Long.coerceAtLeastLong(minimumValue: Long): Long {
    return if (this < minimumValue) minimumValue else this
}

public infix fun Int.coerceAtMostInt(maximumValue: Int): Int {
    return if (this > maximumValue) maximumValue else this
}

public infix fun Long.coerceAtMostLong(maximumValue: Long): Long {
    return if (this > maximumValue) maximumValue else this
}

public fun Int.coerceInInt(minimumValue: Int, maximumValue: Int): Int {
    // Reversed bounds throw; equal bounds always return that bound.
    if (minimumValue > maximumValue) throw IllegalArgumentException("Cannot coerce value to an empty range: maximum $maximumValue is less than minimum $minimumValue.")
    if (this < minimumValue) return minimumValue
    if (this > maximumValue) return maximumValue
    return this
}

public infix fun Int.downTo(to: Int): IntProgression {
    // Steps by -1, so 3 downTo 5 is empty.
    return IntProgression.fromClosedRange(this, to, -1)
}

public infix fun Long.downToLong(to: Long): LongProgression {
    return LongProgression.fromClosedRange(this, to, -1L)
}
