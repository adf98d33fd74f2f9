/*
 * Holds shared marker labels and a millisecond-to-nanosecond conversion that clamps instead of
 * overflowing.
 */
package unnamed

internal object DelayUtils {
    @JvmField
    val REMOVED_TASK = SymbolLabel("REMOVED_TASK")

    @JvmField
    val CLOSED_EMPTY = SymbolLabel("CLOSED_EMPTY")

    //换为纳秒
    @JvmStatic
    fun millisToNanos(timeMillis: Long): Long {
        return if (timeMillis > 0) {
            // For example, 3 ms gives 3_000_000 ns, and any input of zero or less gives 0.
            if (timeMillis >= Long.MAX_VALUE / 1_000_000L) Long.MAX_VALUE
            else timeMillis * 1_000_000L
        } else 0L
    }
}
