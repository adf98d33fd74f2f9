package unnamed

import java.time.LocalDateTime

/**
 * One video call of the member: its type, when it was dialled, how long it lasted in seconds and
 * the doctor's name.
 */
data class CallRecord(
    val type: Int,
    val dialOutTime: LocalDateTime,
    val duration: Int,
    val doctorName: String
)
