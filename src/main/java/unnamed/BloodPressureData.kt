/*
 * Record of one reading: account, date and time strings, sys, dia, heartRate; id and isUpload stay
 * mutable.
 */
package unnamed

data class BloodPressureData(
    var id: Long? = null,
    val account: String = "",
    val date: String = "0000-00-00",
    val time: String = "00:00:00",
    val sys: Int = 0,
    val dia: Int = 0,
    val heartRate: Int = 0,
    var isUpload: Int = 0
)
