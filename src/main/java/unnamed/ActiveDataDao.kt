/*
 * Declares suspend data access for ActiveData rows looked up by account and date, with a default
 * upsert built from the lookup, update and insert calls.
 */
package unnamed

interface ActiveDataDao {

    suspend fun findByAccountAndDate(account: String, date: String): List<ActiveData>

    suspend fun findAllByAccountAndDate(account: String, date: String): List<ActiveData>

    suspend fun update(activeData: ActiveData)

    suspend fun insertOrReplace(activeData: ActiveData): Long

    suspend fun insert(activeData: ActiveData): Long

    suspend fun insertOrUpdate(activeData: ActiveData): Long {
        // Only the first match is reused: its id is copied onto the argument so that update
        // targets that row, and the existing id is returned.
        val existingData = findByAccountAndDate(activeData.account, activeData.date).getOrNull(0)
        if (existingData != null) {
            activeData.id = existingData.id
            update(activeData)
            return existingData.id!!
        } else {
            return insert(activeData)
        }
    }
}
