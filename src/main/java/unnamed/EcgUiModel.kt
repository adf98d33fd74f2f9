package unnamed

import java.time.LocalDateTime

/**
 * One ECG record as its list row shows it: the measure type, when it started and the result text.
 */
data class EcgUiModel(
    val type: String,
    val date: LocalDateTime,
    val description: String
)
