/*
 * Room access to stored ECG records matched by account, date and time stamp. checkInsert looks for
 * an exact match first and inserts only when none is found. findEcgData returns the records
 * stamped after a given time.
 */
package unnamed

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface HeartRiskECGDataDao {
    /**
     * REPLACE overwrites a row that conflicts on a key, whereas insertData uses Room's default
     * abort strategy.
     */
    @Insert (onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(data: HeartRiskEcgData): Long

    @Query("SELECT * FROM `2024_07_07_heart_risk_ecg` where account = :account and date = :date and time_stamp > :time")
    suspend fun findEcgData(account: String, date:String, time:String): List<HeartRiskEcgData>

    @Query("SELECT * FROM `2024_07_07_heart_risk_ecg` where account = :account and date = :date and time_stamp = :time")
    suspend fun findSameEcgData(account: String, date:String, time:String): List<HeartRiskEcgData>

    @Insert
    suspend fun insertData(data: HeartRiskEcgData): Long

    /**
     * Returns the new row id from insert, or -1 when a record with the same account, date and time
     * already exists.
     */
    suspend fun checkInsert(data: HeartRiskEcgData) : Long {
        // 先檢查資料是否存在，如果存在則不新增，如果不存在則進行新增
        val existingList = findSameEcgData(data.account, data.date, data.time)
        if (existingList.isNotEmpty()) {
            return -1  // -1 表示沒有進行新增動作
        }
        return insert(data)
    }
}
