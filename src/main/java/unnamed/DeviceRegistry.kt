/*
 * Supplies known devices as a list or a set, plus pending ones.
 */
package unnamed

interface DeviceRegistry {
    fun getDevices(): List<Device>
    fun getDeviceSet(): Set<Device>
    fun getPendingDevices(): List<Device>
}
