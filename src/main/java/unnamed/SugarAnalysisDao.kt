package unnamed

interface SugarAnalysisDao {
    suspend fun insert(item: SugarAnalysisRawData): Long

    suspend fun update(item: SugarAnalysisRawData)

    suspend fun findByAccountDateTime(account: String, date: String, time: String): List<SugarAnalysisRawData>

    /** Updates the row taken at the same account, date and time when there is one, else inserts. */
    suspend fun upsert(item: SugarAnalysisRawData): Long {
        val existing = findByAccountDateTime(item.account, item.date, item.time).getOrNull(0)
        return if (existing != null) {
            item.id = existing.id
            update(item)
            existing.id!!
        } else {
            insert(item)
        }
    }
}
