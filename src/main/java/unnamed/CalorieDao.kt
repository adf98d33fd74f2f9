package unnamed

interface CalorieDao {
    suspend fun findByAccountAndDate(account: String, date: String): List<CalorieData>

    suspend fun insert(data: CalorieData): Long

    suspend fun update(data: CalorieData)

    /**
     * The first row for the same account and date is overwritten; otherwise a new row is added.
     */
    suspend fun insertOrUpdate(data: CalorieData): Long {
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
