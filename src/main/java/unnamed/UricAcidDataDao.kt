/*
 * Declares the insert, update and per-date read that UricAcidDataDaoImpl carries out.
 */
package unnamed

interface UricAcidDataDao {
    suspend fun insert(data: UricAcidData): Long

    suspend fun update(data: UricAcidData)

    suspend fun getUricAcidList(id: String, date: String): List<UricAcidData>
}
