package unnamed

/**
 * Header of one day in a grouped list: the date as shown and how many records it holds.
 */
data class DateHeader(
    val date: String,
    val count: String
)
