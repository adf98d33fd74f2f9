/*
 * Holds device state as ObservableValue fields, so each value can be changed in place. Defaults
 * are 0 and false, empty strings for the texts, and -1 for battery.
 */
package unnamed

data class DeviceInfoEntity(
    val deviceType: ObservableValue<Int> = ObservableValue(0),
    val isBinding: ObservableValue<Boolean> = ObservableValue(false),
    val isScanning: ObservableValue<Boolean> = ObservableValue(false),
    val battery: ObservableValue<Int> = ObservableValue(-1),
    val deviceName: ObservableValue<String> = ObservableValue(""),
    val deviceWarrantyDate: ObservableValue<String> = ObservableValue(""),
    val bloodGlucoseMeterTypeName: ObservableValue<String> = ObservableValue(""),
    val bloodGlucoseMeterVersion: ObservableValue<String> = ObservableValue(""),
)
