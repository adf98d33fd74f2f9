/*
 * Formats nanosecond durations as rounded, right-aligned text, and writes duration log lines at
 * fine level.
 */
package unnamed

fun formatDuration(ns: Long): String {
    // Each branch adds half a unit before dividing, so results round to the nearest unit: 999,499
    // ns gives (999,499+500)/1000 = 999 µs, and 999,500 ns falls to the ms branch as 1 ms.
    // Negative values subtract the half instead, because integer division truncates toward zero:
    // -1,500 ns gives -2000/1000 = -2 µs.
    val duration = when {
        ns <= -999500000 -> "${((ns - 500_000_000) / 1_000_000_000).toString()} s "
        ns <= -999500 -> "${((ns - 500_000) / 1_000_000).toString()} ms"
        ns <= 0 -> "${((ns -500) / 1_000).toString()} µs"
        ns < 999500 -> "${((ns +500) / 1000).toString()} µs"
        ns < 999500000 -> "${((ns + 500_000) / 1_000_000).toString()} ms"
        else -> "${((ns + 500_000_000) / 1_000_000_000).toString()} s "
    }
    // %6s pads the text on the left to six characters.
    return "%6s".format(duration)
}

fun logDuration(duration: Stopwatch, source: LogSource, reason: String) {
    writeDurationLog(duration, source, reason)
}


@PublishedApi
internal fun writeDurationLog(duration: Stopwatch, source: LogSource, reason: String) {
    // Pads the reason on the right to 22 characters, then appends the stopwatch's name.
    Logging.logger.fine("${source.name} ${"%-22s".format(reason)}: ${duration.name}")
}
