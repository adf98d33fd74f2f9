package unnamed

/**
 * Which monitors are on: heart rate, temperature and SOS.
 */
data class MonitoringSettings(
    val heartRate: Boolean,
    val temperature: Boolean,
    val sos: Boolean
)
