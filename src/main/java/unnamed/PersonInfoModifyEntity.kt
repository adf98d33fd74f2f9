/*
 * Holds editable profile fields and high/low bound pairs for several readings, as strings that
 * default to empty; gender, birthday and diabetes type position sit in ObservableValue wrappers
 * starting at 0 or empty.
 */
package unnamed

/**
 * copy() reuses the same ObservableValue instances rather than creating new ones.
 */
data class PersonInfoModifyEntity(
    var name: String = "",
    val gender: ObservableValue<Int> = ObservableValue(0),
    var height: String = "",
    var weight: String = "",
    val birthday: ObservableValue<String> = ObservableValue(""),
    var sys: String = "",
    var dia: String = "",
    var sysHigh: String = "",
    var sysLow: String = "",
    var diaHigh: String = "",
    var diaLow: String = "",
    var heartRateHigh: String = "",
    var heartRateLow: String = "",
    val diabetesTypePosition: ObservableValue<Int> = ObservableValue(0),
    var gluHigh: String = "",
    var gluLow: String = "",
    var fpgHigh: String = "",
    var fpgLow: String = "",
    var ppgHigh: String = "",
    var ppgLow: String = "",
    var bbgHigh: String = "",
    var bbgLow: String = "",
    var temperatureHigh: String = "",
    var temperatureLow: String = ""
)
