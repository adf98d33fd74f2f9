/*
 * Suspending read of one account's PPG records per day, and insert.
 */
package unnamed

interface HeartRiskPpgDataDao {
    suspend fun getPpgRecords(account: String, date: String): List<PpgRecord>

    suspend fun insertPpgRecord(record: PpgRecord): Long
}
