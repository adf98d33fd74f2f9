package unnamed

/**
 * A glucose reading the meter app sends back (extra "c21Glucose", JSON): time in epoch
 * milliseconds, the value and the time-slot code, as text.
 */
class MioBloodSugar(
    private val time: String? = null,
    private val value: String? = null,
    private val slot: String? = null
) {
    fun time(): String = time.orEmpty()
    fun value(): String = value.orEmpty()
    fun slot(): String = slot.orEmpty()
}
