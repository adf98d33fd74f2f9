@file:JvmName("VersionFormatKt")

package unnamed

/**
 * The version as the server writes it without its leading "V" or "v", e.g. "V1.0.3" gives "1.0.3".
 */
fun String.normalizeVersion(): String = trim().removePrefix("V").removePrefix("v")

/**
 * Only the dotted number of a version text, the last one it holds, e.g. "B10 1.0.3\u0000" from the watch gives "1.0.3".
 */
fun String.formatVersion(): String = Regex("[0-9]+(\\.[0-9]+)*").findAll(this).lastOrNull()?.value ?: ""

/**
 * The number in hexadecimal digits without leading zeros, e.g. 255 gives "ff".
 */
fun Long.toHexString(): String = java.lang.Long.toHexString(this)
