package unnamed

/**
 * One row of the symptom list: the date and time label, the title, and whether the record has
 * pictures and a medicine.
 */
data class Symptom(
    val time: String,
    val title: String,
    val hasPicture: Boolean,
    val hasMedicine: Boolean,
)
