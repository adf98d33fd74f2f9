/*
 * Suspend storage calls for blood pressure readings: an insert that returns a Long, an update, and
 * a lookup by account and date.
 */
package unnamed

interface BloodPressureDao {
    suspend fun insert(data: BloodPressureData): Long

    suspend fun update(data: BloodPressureData)

    suspend fun findAllByAccountAndDate(account: String, date: String): List<BloodPressureData>
}
