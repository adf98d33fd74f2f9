package unnamed

/**
 * The watch firmware versions: what the watch reports, and the newest version with its download
 * URL from the server. Each starts empty.
 */
class VersionInfo {
    val deviceVersion = ObservableValue("")
    val serverDeviceVersion = ObservableValue("")
    val serverUrl = ObservableValue("")
}
