package unnamed

/**
 * One ECG record as the record screen shows it; isWarning switches the status background to the
 * warning colour.
 */
data class HeartRateViewModel(
    val type: String? = null,
    val value: String? = null,
    val status: String? = null,
    val time: String? = null,
    val isWarning: Boolean = false
)
