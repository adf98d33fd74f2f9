package unnamed

/**
 * Told when BleConnectService's link is ready for the glucose data.
 */
interface SugarListener {
    fun onSugarReady()
}
