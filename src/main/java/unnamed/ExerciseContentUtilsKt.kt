package unnamed

import java.time.LocalDate
import java.time.LocalTime

/** A yyyy-MM-dd text as a date. */
fun String.toLocalDate(): LocalDate = LocalDate.parse(this, DATE_FORMAT)

/** An HH:mm:ss text as a time. */
fun String.toLocalTime(): LocalTime = LocalTime.parse(this, TIME_FORMAT)

/** The comma-separated values of a list text, e.g. "72, 75" gives "72" and " 75". */
fun String.splitValues(): List<String> = split(",")

/** A percentage rounded to a whole number; NaN (no readings at all) gives 0. */
fun Float.roundPercent(): Int = Math.round(this)

/** A duration in seconds as HH:mm:ss. */
fun formatExerciseDuration(seconds: Int): String =
    String.format("%02d:%02d:%02d", seconds / 3600, seconds % 3600 / 60, seconds % 60)
