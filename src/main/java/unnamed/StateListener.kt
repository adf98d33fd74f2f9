package unnamed

/**
 * Told when BleConnectService's link changes state.
 */
interface StateListener {
    fun onStateChanged()
}
