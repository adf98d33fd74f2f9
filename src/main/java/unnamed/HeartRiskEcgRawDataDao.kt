/*
 * Declares the single suspending insert for raw ECG rows, returning the id.
 */
package unnamed

interface HeartRiskEcgRawDataDao {
    suspend fun insert(data: HeartRiskEcgRawData): Long
}
