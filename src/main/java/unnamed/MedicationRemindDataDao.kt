/*
 * Room access for medication_reminder_data rows, filtered by account and type and optionally by
 * package and remind time. checkInsert combines the time lookup with the conflict-ignoring insert
 * so a caller gets one id per account, type, package and time.
 */
package unnamed

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.galnoren.docter.data.db.entities.MedicationRemindData

@Dao
interface MedicationRemindDataDao {
    @Insert
    suspend fun insert(data: MedicationRemindData): Long

    @Delete
    suspend fun delete(data: MedicationRemindData)

    /**
     * Room returns -1 here when a conflict blocks the insert.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun insertIfAbsent(data: MedicationRemindData): Long

    @Query("SELECT * FROM medication_reminder_data WHERE account = :account AND type = :type AND packageId = :packageId AND remindTime = :remindTime")
    suspend fun getByRemindTime(account: String, type: String, packageId: String, remindTime: String): List<MedicationRemindData>

    @Query("SELECT * FROM medication_reminder_data WHERE account = :account AND type = :type AND packageId = :packageId")
    suspend fun getByPackage(account: String, packageId: String, type: String): List<MedicationRemindData>

    @Query("SELECT * FROM medication_reminder_data WHERE account = :account AND type = :type")
    suspend fun getByAccountAndType(account: String, type: String): List<MedicationRemindData>

    suspend fun checkInsert(data: MedicationRemindData): Long {
        val list = getByRemindTime(data.account, data.type, data.packageId, data.remindTime)

        return if (list.isEmpty()) {
            insertIfAbsent(data)
        } else {
            // An existing match wins: its stored id is returned and nothing is written.
            list.first().id!!
        }

    }
}
