package unnamed

/**
 * What the meter app is told when it is opened to measure: whose account, which measurement type
 * and which time slot. Sent as JSON in the "jumpdata" extra.
 */
data class MioIntent(
    val accountid: String,
    val username: String,
    val mtype: String,
    val timeSlot: String
) : JsonModel
