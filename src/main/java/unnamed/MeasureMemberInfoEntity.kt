/*
 * Holds a member's measurement counts and bonus start and end dates, all kept as strings.
 */
package unnamed

data class MeasureMemberInfoEntity(
    val currentCount: String,
    val maxCount: String,
    val bonusStartDate: String,
    val bonusEndDate: String
)
