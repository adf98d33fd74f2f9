package unnamed

interface SleepDataDao {
    suspend fun queryByAccountAndDate(account: String, date: String): List<SleepData>

    suspend fun insert(data: SleepData): Long

    suspend fun update(data: SleepData)

    /**
     * The first row for the same account and date is overwritten; otherwise a new row is added.
     */
    suspend fun insertOrUpdate(data: SleepData): Long {
        val existing = queryByAccountAndDate(data.account, data.date).getOrNull(0)
        return if (existing != null) {
            data.id = existing.id
            update(data)
            existing.id!!
        } else {
            insert(data)
        }
    }
}
