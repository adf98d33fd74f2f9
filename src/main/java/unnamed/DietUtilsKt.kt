/*
 * Extension helpers that split comma-separated value strings into lists and hourly maps, map
 * numeric codes to labels, unit symbols and other codes, pack and read little-endian bytes, and
 * format numbers. parseDailyValues and splitOrBlank both go through splitOrFill, and the parsers
 * treat blank items and "-1" alike as no value. The functions share no state.
 */
package unnamed

import android.content.Context
import android.content.res.Resources
import com.galnoren.docter.R
import com.google.gson.GsonBuilder
import java.math.RoundingMode
import java.text.DecimalFormat

/**
 * Splits on ", " like splitOrFill, then turns each blank or "-1" item into "", e.g. "4, -1, 6" →
 * ["4", "", "6"].
 */
internal fun String.splitOrBlank(size: Int): List<String> =
    splitOrFill(true, size).map { if (it.isBlank() || it == "-1") "" else it }

/**
 * Each byte is masked to 0..255 and written as two lowercase hex digits plus a space, including
 * after the last byte: [10, -5] → "0a fb ".
 */
internal fun ByteArray.toHexString(): String = if (isEmpty()) "" else buildString {
    for (byteValue in this@toHexString) {
        val hex = Integer.toHexString(byteValue.toInt() and 255)
        append(if (hex.length < 2) "0" else "")
        append("$hex ")
    }
}

// Falls back to a list of `size` empty strings when the input is blank or cannot be split
@Suppress("SameParameterValue")
internal fun String.splitOrFill(withSpace: Boolean = false, size: Int = 0): List<String> =
    if (isBlank()) MutableList(size) {""}
    else try {
        split(if (withSpace) ", " else ",")
    } catch (e: Throwable) {
        e.printStackTrace()
        MutableList(size) { "" }
    }


internal fun JsonModel.toJson2(): String =
    GsonBuilder().setPrettyPrinting().create().toJson(this)


internal fun String.mealNameFromCode(context: Context): String {
    // Non-numeric text throws NumberFormatException, and any number other than 1 to 3, including
    // 0, yields the dessert label.
    val code = toInt()
    val name:String = when (code) {
        1 -> context.getString(R.string.breakfast)
        2 -> context.getString(R.string.lunch)
        3 -> context.getString(R.string.dinner)
        else -> context.getString(R.string.dessert)
    }
    return name
}

internal fun Float.formatTwoDecimals(): String {
    val format = DecimalFormat("##.#")

    format.roundingMode = RoundingMode.HALF_UP
    // This replaces the pattern set above, so output has at least two integer digits and exactly
    // two decimals: 3.456f → "03.46".
    format.applyPattern("00.00")

    return format.format(this)
}

// Splits the values into 24 hourly groups keyed "t01".."t24"; a group with no real value maps to ""
internal fun String.parseDailyValues(isHeartRate: Boolean): Map<String, String>{
    return LinkedHashMap<String, String>().apply {
        // 60 items per hour for heart rate and 12 otherwise, so the list needs 1440 or 288 items
        // or slice throws; a blank input fills exactly that many empties.
        val size = if (isHeartRate) 60 else 12
        splitOrFill(withSpace = true,size * 24).apply {
            for (index in 1..24) {
                // For index 1, key "t01" takes items 0 to size-1, and "5, -1, 7" becomes "5, , 7"
                // after joining with ", " and removing "-1".
                this.slice((index - 1) * size until index * size).apply {
                    "t${index.toString().padStart(2, '0')}".let { key ->
                        put(
                            key,
                            if (this.all { it.isBlank() || it == "-1" }) "" else this.listToString()
                                .replace("-1", "")
                        )
                    }
                }
            }
        }
    }
}


internal fun String.stripLeadingV() = if (this[0] == 'V') this.substring(1) else this
internal fun Byte.isOne() = (toInt() == 1)

// Little-endian byte order
internal fun Int.intToBytes(): ByteArray {
    val buffer = ByteArray(4)
    for (i in buffer.indices)
        // Byte i holds bits 8i to 8i+7, so 0x01020304 → [04, 03, 02, 01].
        buffer[i] = (this shr (8 * i)).toByte()
    return buffer
}

/**
 * For 2 to 10 this gives the same codes as mapGestationalCodeUp(true), as strings; 1 stays "1" and
 * anything else becomes "7".
 */
internal fun Int.codeToString() = when (this) {
    1 -> "$this"
    2 -> "8"
    3 -> "2"
    4 -> "3"
    5 -> "9"
    6 -> "4"
    7 -> "5"
    8 -> "10"
    9 -> "6"
    else -> "7"
}

internal fun Int.codeFromIndex() = when (this) {
    1 -> "5"
    2 -> "4"
    3 -> "1"
    4 -> "3"
    5 -> "2"
    else -> "6"
}

internal fun String.diabetesTypeToCode() = when (this) {
    "Gestational Diabetes" -> "4"
    "Prediabetes" -> "5"
    "Type 1 Diabetes" -> "1"
    "Type 2 Diabetes" -> "3"
    "LADA" -> "2"
    "1" -> "1"
    "2" -> "2"
    "3" -> "3"
    "4" -> "4"
    "5" -> "5"
    "妊娠型糖尿病" -> "4"
    "第1型糖尿病" -> "1"
    "第2型糖尿病" -> "3"
    "糖尿病前期" -> "5"
    "LADA糖尿病（第1.5型）" -> "2"
    else -> "6"
}

internal fun String.codeToLevel() = when (this) {
    "1" -> 3
    "2" -> 5
    "3" -> 4
    "4" -> 2
    "5" -> 1
    else -> 0
}

internal fun Int.unitSymbol() = when (this) {
    1 -> "mg"
    2 -> "mcg"
    3 -> "ml"
    4 -> "c.c."
    else -> "g"
}

internal fun Boolean.boolToInt() = if (this) 1 else 0


/**
 * Reads an unsigned little-endian 16-bit value from bytes 2 and 3, so [.., .., 0x34, 0x12] → 4660;
 * the array needs at least four bytes.
 */
internal fun ByteArray.readUint16At2() = (get(2).toInt() and 0xFF) + ((get(3).toInt() and 0xFF) shl 8 and 0xFFFF)

internal fun Double.formatTwoDecimalPlaces(): String =
    String.format("%.2f", this)

internal fun Int.dpToPx(): Int {
    // Uses the system display density and truncates: 3 dp at density 2.75 → 8 px.
    val density = Resources.getSystem().displayMetrics.density
    return (this * density).toInt()
}


internal fun Int.mapGestationalCodeUp(isGestational: Boolean): Int = when (this) {
    2 -> if (isGestational) 8 else this
    3 -> if (isGestational) 2 else this
    4 -> if (isGestational) 3 else this
    5 -> if (isGestational) 9 else this
    6 -> if (isGestational) 4 else this
    7 -> if (isGestational) 5 else this
    8 -> 10
    9 -> 6
    10 -> 7
    else -> this
}



/**
 * With isGestational true, this reverses mapGestationalCodeUp(true) for 2 to 10, e.g. 5 → 9 → 5.
 */
internal fun Int.mapGestationalCodeDown(isGestational: Boolean): Int = when (this) {
    8 -> 2
    10 -> if (isGestational) 8 else 6
    3 -> if (isGestational) 4 else 3
    9 -> if (isGestational) 5 else 4
    4 -> if (isGestational) 6 else 4
    5 -> if (isGestational) 7 else 5
    6 -> if (isGestational) 9 else 6
    7 -> if (isGestational) 10 else 7
    2 -> if (isGestational) 3 else 2
    else -> this
}


internal fun List<Any>.listToString() = toString().replace("[", "").replace("]", "")
internal fun List<Any>.listToCsv() = toString().replace("[", "").replace("]", "").replace(", ", ",")
internal fun String.underscoreToDot() = this.replace("_", ".")
