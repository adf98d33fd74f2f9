/*
 * Plain value record pairing a date and period with a color int.
 */
package unnamed

data class DietItemEntity(
    val date: String,
    val period: String,
    val color: Int,
)
