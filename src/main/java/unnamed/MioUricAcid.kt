package unnamed

/**
 * A uric-acid reading the meter app sends back (extra "c21Uricacid", JSON): time in epoch
 * milliseconds and the value, as text.
 */
class MioUricAcid(
    private val time: String? = null,
    private val value: String? = null
) {
    fun time(): String = time.orEmpty()
    fun value(): String = value.orEmpty()
}
