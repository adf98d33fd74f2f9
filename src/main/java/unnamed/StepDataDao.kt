package unnamed

interface StepDataDao {
    suspend fun findByAccountAndDate(account: String, date: String): List<StepData>

    suspend fun insert(data: StepData): Long

    suspend fun update(data: StepData)

    /**
     * The first row for the same account and date is overwritten; otherwise a new row is added.
     */
    suspend fun insertOrUpdate(data: StepData): Long {
        val existing = findByAccountAndDate(data.account, data.date).getOrNull(0)
        return if (existing != null) {
            data.id = existing.id
            update(data)
            existing.id!!
        } else {
            insert(data)
        }
    }
}
