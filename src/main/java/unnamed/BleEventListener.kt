package unnamed

/**
 * What the watch tells the app. Every callback does nothing unless overridden, so a listener
 * overrides only what it needs.
 */
interface BleEventListener {
    fun onDataReceived(data: ByteArray) {}
    fun onDeviceDataReceived(data: ByteArray) {}
    fun onNotificationRemind(data: ByteArray) {}
    fun onB10HRVReceive(data: ByteArray) {}
    fun onB10RemindReceive(data: ByteArray) {}
    fun onVersionInfo(data: ByteArray) {}
    fun onFindDeviceReceive(vibrate: Boolean) {}
    fun onSyncDataListener(status: Boolean) {}
    fun onHeartRateWarningReceive(isOpen: Boolean, maxValue: Int, minValue: Int) {}
    fun onTimeSlots(slots: List<BodyPartData>) {}
    fun onSyncWait(waiting: Boolean) {}
    fun onDeviceInfo(payload: ByteArray) {}
    fun onLinkStatus(linked: Boolean) {}
    fun onCheckVersion(hasUpdate: Boolean, major: Int, minor: Int) {}
    fun onConnectionStatus(connected: Boolean) {}
    fun onRawData(payload: ByteArray) {}
    fun onRawPacket(payload: ByteArray) {}
    fun onAlarm(payload: ByteArray) {}
    fun onWristData(payload: ByteArray) {}
    fun onPayload(payload: ByteArray) {}
    fun onBlob(packet: ByteArray) {}
    fun onTestPacket(packet: ByteArray) {}
    fun onSensorData(packet: ByteArray) {}
    fun onDayTotal(packet: ByteArray) {}
    fun onPhoneCallRemind(data: ByteArray) {}
}
