package unnamed

interface StepDataDao {
    suspend fun findByAccountAndDate(account: String, date: String): List<StepData>
}
