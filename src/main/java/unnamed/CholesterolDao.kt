/*
 * Suspend reads and writes of cholesterol readings, keyed by account and date.
 */
package unnamed

interface CholesterolDao {
    suspend fun getByAccountAndDate(account: String, date: String): List<CholesterolData>

    suspend fun insert(data: CholesterolData): Long

    suspend fun update(data: CholesterolData)
}
