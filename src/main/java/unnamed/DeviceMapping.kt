/*
 * Maps an integer device kind to a type code and a name key; unlisted values fall back to "2" and
 * "watchName".
 */
package unnamed

fun Int.deviceTypeCode() = when (this) {
    1 -> "5"
    2 -> "4"
    3, 4 -> "1"
    else -> "2"
}

fun Int.deviceNameKey() = when (this) {
    1 -> "temperatureTagName"
    2 -> "btagName"
    3 -> "bloodPressureName"
    4 -> "bloodSugarName"
    else -> "watchName"
}
