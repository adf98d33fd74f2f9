/*
 * Extension wrappers that pass the receiver String as the first argument to RangeConversions or
 * BaseConversions, plus a top-level Int property that reads BaseConversions on every access.
 */
package unnamed

val defaultInt: Int
    get() = BaseConversions.defaultInt()

fun String.parseIntInRange(defaultValue: Int, minValue: Int, maxValue: Int) =
    RangeConversions.parseIntInRange(this, defaultValue, minValue, maxValue)

fun String.parseLongInRange(defaultValue: Long, minValue: Long, maxValue: Long) =
    RangeConversions.parseLongInRange(this, defaultValue, minValue, maxValue)

fun String.normalizeString() = BaseConversions.normalizeString(this)

fun String.parseBoolean(defaultValue: Boolean) = RangeConversions.parseBoolean(this, defaultValue)
