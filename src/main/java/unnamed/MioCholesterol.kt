package unnamed

/**
 * A cholesterol reading the meter app sends back (extra "c21Cholesterol", JSON): time in epoch
 * milliseconds and the value, as text.
 */
class MioCholesterol(
    private val time: String? = null,
    private val value: String? = null
) {
    fun time(): String = time.orEmpty()
    fun value(): String = value.orEmpty()
}
