package unnamed

/**
 * Whole numbers typed as text.
 */
object IntUtils {
    /**
     * null for text that is not a whole number, e.g. "" or "12.5".
     */
    fun parseOrNull(text: String): Int? = text.trim().toIntOrNull()
}
