package unnamed

/**
 * What the watch tells the app. Every callback does nothing unless overridden, so a listener
 * overrides only what it needs.
 */
interface BleEventListener {
    fun onDeviceDataReceived(data: ByteArray) {}
    fun onNotificationRemind(data: ByteArray) {}
    fun onB10HRVReceive(data: ByteArray) {}
    fun onB10RemindReceive(data: ByteArray) {}
    fun onVersionInfo(data: ByteArray) {}
    fun onFindDeviceReceive(vibrate: Boolean) {}
    fun onSyncDataListener(status: Boolean) {}
    fun onHeartRateWarningReceive(isOpen: Boolean, maxValue: Int, minValue: Int) {}
    fun onTimeSlots(slots: List<BodyPartData>) {}
    fun onConnectionStatus(connected: Boolean) {}
    fun onRawPacket(payload: ByteArray) {}
    fun onSensorData(packet: ByteArray) {}
    fun onPhoneCallRemind(data: ByteArray) {}
}
