package unnamed

/**
 * The address of a picture on the server; null when the record has none.
 */
data class ImageUrl(val url: String?)
