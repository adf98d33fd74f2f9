package unnamed

/**
 * The name of a sport type, in the order of ExerciseRepository.exerciseTypes. A type outside that
 * list (the watch's 254 when no sport was chosen) gives "--".
 */
object ExerciseTypeFormatter {
    private val names = listOf(
        "Walking",
        "Running",
        "Treadmill",
        "Weight training",
        "Mountain bike",
        "High-intensity training",
        "Free training",
        "Climbing",
        "Yoga"
    )

    fun format(type: Int): String = names.getOrElse(type) { "--" }
}
