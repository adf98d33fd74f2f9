/*
 * Single suspending insert for raw PPG rows, returning the row id.
 */
package unnamed

interface HeartRiskPpgRawDataDao {
    suspend fun insert(data: HeartRiskPpgRawData): Long
}
