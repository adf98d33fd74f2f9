package unnamed

object StringBlankUtil {
    /**
     * True for null, empty or whitespace-only text.
     */
    @JvmStatic
    fun isBlank(text: String?): Boolean = text.isNullOrBlank()
}
