package unnamed

interface CalorieDao {
    suspend fun findByAccountAndDate(account: String, date: String): List<CalorieData>
}
