package unnamed

/**
 * The incoming-call screen's state: title shows the caller's organisation once events reports
 * the call.
 */
class CallEventHolder {
    val title = ObservableValue<String>()
    val events = Events()

    inner class Events {
        fun emitCallReceived(orgName: String) {
            title.value = orgName
        }
    }
}
