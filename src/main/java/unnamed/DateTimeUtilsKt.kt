/*
 * Converts between epoch timestamps, text and java.time values, and builds calendar ranges and
 * Material date and time pickers. Text coming in is parsed with the shared dash and colon
 * patterns, while text going out uses the slash display patterns. Quarter ("season") and week
 * helpers first find a start date (quarter start, or the Sunday that begins the week) and then
 * compare or expand from it. getDatesInInterval picks the week, month or season expansion by key.
 * The date picker sends its selection and its calendar limits to the picker as UTC millis built
 * from a LocalDate.
 */
package unnamed

import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.CompositeDateValidator
import com.google.android.material.datepicker.DateValidatorPointBackward
import com.google.android.material.datepicker.DateValidatorPointForward
import com.google.android.material.datepicker.MaterialDatePicker
import com.google.android.material.timepicker.MaterialTimePicker
import java.text.SimpleDateFormat
import java.time.DayOfWeek
import java.time.Instant
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.LocalTime
import java.time.YearMonth
import java.time.ZoneId
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import java.time.temporal.WeekFields

/**
 * Shared immutable formatters; the slash ones build display strings, and DATE_FORMAT, TIME_FORMAT
 * and HOUR_MINUTE_FORMAT parse incoming text.
 */
val DATE_TIME_FORMAT: DateTimeFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")
val SLASH_DATE_MINUTE_FORMAT: DateTimeFormatter = DateTimeFormatter.ofPattern("yyyy/MM/dd HH:mm")
val DATE_FORMAT: DateTimeFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd")
val DATE_SHOW_FORMAT: DateTimeFormatter = DateTimeFormatter.ofPattern("yyyy/MM/dd")
val MONTH_FORMAT: DateTimeFormatter = DateTimeFormatter.ofPattern("yyyy/MM")
val MONTH_DAY_FORMAT: DateTimeFormatter = DateTimeFormatter.ofPattern("MM/dd")
val TIME_FORMAT: DateTimeFormatter = DateTimeFormatter.ofPattern("HH:mm:ss")
val HOUR_MINUTE_FORMAT: DateTimeFormatter = DateTimeFormatter.ofPattern("HH:mm")

// Time still left until 3 seconds have passed since this timestamp
fun Long.getRemainingDelay(): Long {
    // Example: a stamp 1200 ms old gives 1800 and a 5000 ms old one gives 0; a stamp in the future
    // makes elapsed negative, so the result exceeds 3000.
    val elapsed = System.currentTimeMillis() - this
    return if (elapsed < 3000) 3000 - elapsed else 0
}

/**
 * Uses the device's default zone, so the same millis can fall on different dates on devices in
 * different zones.
 */
fun epochMillisToLocalDate(epochMillis: Long):LocalDate{
    return LocalDateTime.ofInstant(
        Instant.ofEpochMilli(epochMillis),
        ZoneId.systemDefault()
    ).toLocalDate()
}

fun epochMillisToLocalDateTime(epochMillis: Long):LocalDateTime{
    return LocalDateTime
        .ofInstant(Instant.ofEpochMilli(epochMillis), ZoneId.systemDefault())
}

/**
 * first must be ISO yyyy-MM-dd and second must be HH:mm:ss; a mismatch throws
 * DateTimeParseException.
 */
fun Pair<String, String>.pairToLocalDateTime():LocalDateTime{
    return LocalDateTime.of(
        LocalDate.parse(this.first),
        LocalTime.parse(this.second, TIME_FORMAT)
    )
}
fun convertSlashDateToDash(time: String):String{
    val inputFormatter = SimpleDateFormat("yyyy/MM/dd")
    val outputFormatter = SimpleDateFormat("yyyy-MM-dd")
    // SimpleDateFormat.parse throws ParseException on unparseable text; both formatters use the
    // same default zone, so the day does not shift.
    val parsed = inputFormatter.parse(time)
    return outputFormatter.format(parsed)
}

fun String.parseDate(): LocalDate {
    return LocalDate.parse(this, DATE_FORMAT)
}

fun String.parseHourMinute(): LocalTime {
    return LocalTime.parse(this, HOUR_MINUTE_FORMAT)
}

fun String.parseTime(): LocalTime {
    return LocalTime.parse(this)
}

fun String.formatHourMinute(): String {
    return LocalTime.parse(this).format(HOUR_MINUTE_FORMAT)
}

fun String.padTwoDigits(): String {
    // toInt runs first, so non-numeric text throws NumberFormatException; "7" becomes "07", while
    // "07" and "12" are returned unchanged.
    return if (this.toInt() < 10 && this.length == 1) "0$this" else this
}

fun String.toTimeString(): String {
    // Example: "09:05" becomes "09:05:00".
    return LocalTime
        .parse(this, HOUR_MINUTE_FORMAT)
        .format(TIME_FORMAT)
}

fun String.formatDateString(): String {
    return LocalDate.parse(this).format(DATE_SHOW_FORMAT)
}

fun String.parseIsoDate(): LocalDate {
    return LocalDate.parse(this)
}

fun String.formatTimestampDate(): String {
    // Input is epoch seconds as text, multiplied by 1000 to get millis; LocalDate.toString gives
    // yyyy-MM-dd, which formatDateString re-parses into yyyy/MM/dd.
    return epochMillisToLocalDate(this.toLong().times(1000)).toString().formatDateString()
}

// First month (1, 4, 7 or 10) of the quarter this date is in
fun LocalDate.getSeasonFirstMonth(): Int = (this.monthValue - 1) / 3 * 3 + 1
/**
 * Example: an August date gives first month (8-1)/3*3+1 = 7, so the result is the 1st of July in
 * the same year.
 */
fun LocalDate.getSeasonStartDate(): LocalDate = this.withMonth(this.getSeasonFirstMonth())
        .withDayOfMonth(1)

fun LocalDate.isInCurrentSeason(): Boolean {
    // Comparing full start dates means the year must match too, not only the quarter.
    return this.getSeasonStartDate() == LocalDate.now().getSeasonStartDate()
}

fun LocalDate.isInCurrentWeek(): Boolean {
    return this.getWeekStart() == LocalDate.now().getWeekStart()
}

fun LocalDate.getWeekStart(): LocalDate {
    // Day-of-week 1 under SUNDAY_START is Sunday, so a Wednesday moves back to the Sunday before
    // it and a Sunday stays put.
    return this.with(WeekFields.SUNDAY_START.dayOfWeek(), 1)
}

fun LocalDate.getDatesOfWeek(): List<LocalDate> {
    // 傳回一週(星期日開始)的所有日期
    return (1..7).map {
        this.with(WeekFields.SUNDAY_START.dayOfWeek(), it.toLong())
    }
}

fun LocalDate.getDatesOfMonth(): List<LocalDate> {
    return (1..this.lengthOfMonth()).map {
        this.withDayOfMonth(it)
    }
}

fun LocalDate.getDatesOfSeason(): List<LocalDate> {
    // Covers this date's month plus the next two, so only a date from getSeasonStartDate yields a
    // calendar quarter; each month contributes all its days regardless of this date's day.
    return (0L..2L).map {
        this.plusMonths(it)
    }.flatMap {
        it.getDatesOfMonth()
    }
}

fun LocalDate.isBeforeToday(): Boolean {
    return this.isBefore(LocalDate.now())
}

fun LocalDate.formatWeekRange(): String {
    // Produces "yyyy/MM/dd~yyyy/MM/dd" running from the week's Sunday to its Saturday.
    return this.with(WeekFields.SUNDAY_START.dayOfWeek(), 1).format(DATE_SHOW_FORMAT) +
            "~" +
            this.with(WeekFields.SUNDAY_START.dayOfWeek(), 7).format(DATE_SHOW_FORMAT)
}

fun LocalDate.formatMonthRange(): String {
    // Spans this month and two months later, e.g. a July date gives July through September.
    return YearMonth.from(this).formatYearMonth() + "~" +
            YearMonth.from(this).plusMonths(2).formatYearMonth()
}

fun LocalDate.formatDateWithWeekday(): String = this.format(DATE_SHOW_FORMAT) + when (dayOfWeek) {
    null -> ""
    DayOfWeek.MONDAY -> " 週一"
    DayOfWeek.TUESDAY -> " 週二"
    DayOfWeek.WEDNESDAY -> " 週三"
    DayOfWeek.THURSDAY -> " 週四"
    DayOfWeek.FRIDAY -> " 週五"
    DayOfWeek.SATURDAY -> " 週六"
    DayOfWeek.SUNDAY -> " 週日"
}

fun LocalDateTime.formatDateAndTime(): String {
    return this.format(DATE_SHOW_FORMAT) + "\n" + this.format(HOUR_MINUTE_FORMAT)
}

fun YearMonth.formatYearMonth(): String {
    return "${this.format(MONTH_FORMAT)}月"
}

fun LocalTime.buildTimePicker(): MaterialTimePicker {
    return MaterialTimePicker.Builder()
        .setTimeFormat(1)
        .setHour(this.hour)
        .setMinute(this.minute)
        .build()
}

fun LocalDate.buildDatePicker(withConstraints: Boolean): MaterialDatePicker<Long> {
    val builder = MaterialDatePicker.Builder
        .datePicker()
        .setTitleText("")
        .setSelection(LocalDateTime.of(this,LocalTime.now()).toInstant(ZoneOffset.UTC).toEpochMilli())
    if (withConstraints) {
        builder.setCalendarConstraints(this.buildCalendarConstraints(2018))
    }
    return builder.build()
}

/**
 * Allows days from January 1 of year (UTC) up to today, and opens the calendar at this date's
 * month.
 */
fun LocalDate.buildCalendarConstraints(year: Int): CalendarConstraints {
    val start = CalendarConstraints.Builder()
        .setOpenAt(LocalDateTime.of(this, LocalTime.now()).toInstant(ZoneOffset.UTC).toEpochMilli())
        .setValidator(CompositeDateValidator.allOf(
            listOf(
                DateValidatorPointForward.from(LocalDateTime.of(year, 1, 1, 0, 0).toInstant(ZoneOffset.UTC).toEpochMilli()),
                DateValidatorPointBackward.now()
            )
        ))
        .build()
    return start
}

fun LocalDate.getDatesInInterval(dateInterval: String): List<LocalDate> {
    // Keys are matched exactly; any other value, including different case, yields a one-element
    // list holding only this date.
    return when (dateInterval) {
        "week" -> this.getDatesOfWeek()
        "month" -> this.getDatesOfMonth()
        "season" -> this.getDatesOfSeason()
        else -> listOf(this)
    }
}
