package unnamed

/**
 * A body part the symptom form offers: its id, its name, and the area it belongs to.
 */
data class BodyPartItem(val id: String, val name: String, val code: String)
