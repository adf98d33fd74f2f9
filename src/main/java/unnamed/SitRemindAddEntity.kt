/*
 * Defaults of empty time strings and intervalPosition -1 allow construction with no arguments.
 */
package unnamed

data class SitRemindAddEntity(
    var startTime: String = "",
    var endTime: String = "",
    var intervalPosition: Int = -1
)
