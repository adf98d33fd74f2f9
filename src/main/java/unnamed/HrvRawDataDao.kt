/*
 * Room data access for HRV raw records, looked up by account and date. insertOrUpdate runs the
 * lookup and then either an update or an insert inside one transaction, so a given account and
 * date reuse an existing row instead of adding another.
 */
package unnamed

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update

@Dao
interface HrvRawDataDao {
    @Insert
    suspend fun insert(hrvRawData: HrvRawData): Long

    @Query("SELECT * FROM hrv_raw_data WHERE account = :account AND date = :date")
    suspend fun queryByAccountAndDate(account: String, date: String): List<HrvRawData>

    @Update
    suspend fun update(hrvRawData: HrvRawData)

    @Transaction
    suspend fun insertOrUpdate(hrvRawData: HrvRawData): Long {
        // Only the first match is used. Any further rows with the same account and date are left
        // unchanged.
        val existingData = queryByAccountAndDate(hrvRawData.account, hrvRawData.date).firstOrNull()
        return if (existingData != null) {
            // Copying the stored primary key makes @Update target the existing row rather than
            // match nothing.
            hrvRawData.id = existingData.id
            update(hrvRawData)
            // The update call returns nothing here, so the caller receives the existing row's id
            // instead.
            existingData.id!!
        } else {
            insert(hrvRawData)
        }
    }
    @Query("SELECT * FROM hrv_raw_data WHERE account = :account AND date = :date")
    suspend fun fetchByAccountAndDate(account: String, date: String): List<HrvRawData>
}
