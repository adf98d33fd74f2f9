package unnamed

/**
 * Fall-warning setting of the watch: whether it is on and its sensitivity level.
 */
data class DeviceState(
    val enabled: ObservableValue<Boolean> = ObservableValue(false),
    val level: ObservableValue<Int> = ObservableValue(1)
)
