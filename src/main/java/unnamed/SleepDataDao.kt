package unnamed

interface SleepDataDao {
    suspend fun queryByAccountAndDate(account: String, date: String): List<SleepData>
}
