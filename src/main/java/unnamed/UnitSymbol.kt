package unnamed

/**
 * The unit stored with a dose, by its index in dose_unit_array; an unknown index gives "".
 */
fun unitSymbol(unit: Int): String =
    listOf("tablet", "capsule", "pack", "ml", "g", "mg").getOrElse(unit) { "" }
