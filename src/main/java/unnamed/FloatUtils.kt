package unnamed

/**
 * Decimal numbers typed as text.
 */
object FloatUtils {
    /**
     * null for text that is not a number, e.g. "" or "abc".
     */
    fun parseOrNull(text: String): Float? = text.trim().toFloatOrNull()
}
