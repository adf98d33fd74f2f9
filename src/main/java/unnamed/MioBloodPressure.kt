package unnamed

/**
 * A blood-pressure reading the meter app sends back (extra "j21BloodPressure", JSON). time is in
 * epoch milliseconds; all values come as text.
 */
class MioBloodPressure(
    private val time: String? = null,
    private val sys: String? = null,
    private val dia: String? = null,
    private val heartRate: String? = null,
    private val afib: String? = null
) {
    fun time(): String = time.orEmpty()
    fun sys(): String = sys.orEmpty()
    fun dia(): String = dia.orEmpty()
    fun heartRate(): String = heartRate.orEmpty()
    fun afib(): String = afib.orEmpty()
}
