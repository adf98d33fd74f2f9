package unnamed

/**
 * A drug confirmed in the dose dialog: its id and name from the search, the dose typed and the
 * index of the unit picked in dose_unit_array.
 */
data class DrugEntity(
    val id: String,
    val name: String,
    val amount: String,
    val unit: Int
)
