package unnamed

interface UricAcidDataDao {
    suspend fun insert(data: UricAcidData): Long

    suspend fun update(data: UricAcidData)

    suspend fun getUricAcidList(account: String, date: String): List<UricAcidData>
}
