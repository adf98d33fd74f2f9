package unnamed

/**
 * The medicine package chosen for a symptom record: its id, its name and, where it has one, the
 * address of its picture.
 */
data class MedicinePackage(
    val id: String,
    val name: String,
    val pictureUrl: String? = null
)
