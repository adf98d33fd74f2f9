/*
 * Room DAO for temperature_data rows filtered by account, with dates matched by SQL LIKE prefix.
 * checkInsert runs its date-and-time lookup and its insert inside one transaction, so the check
 * and the write happen together. insertOrIgnore, by contrast, overwrites a conflicting row.
 */
package unnamed

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction

@Dao
interface TemperatureDataDao {
    /**
     * With date || '%', a date D matches every dateTime that starts with D; any % or _ inside date
     * also acts as a wildcard.
     */
    @Query("SELECT * FROM temperature_data WHERE account = :account AND dateTime LIKE :date || '%'")
    suspend fun queryByDate(account: String, date: String): List<TemperatureRecord>

    /**
     * Matches a dateTime that starts with date and contains time anywhere after it.
     */
    @Query("SELECT * FROM temperature_data WHERE account = :account AND dateTime LIKE :date || '%' || :time || '%'")
    suspend fun queryByDateAndTime(account: String, date: String, time: String): List<TemperatureRecord>

    @Delete
    suspend fun delete(data: TemperatureRecord)

    /**
     * REPLACE deletes the conflicting row and inserts this one rather than ignoring it; returns
     * the rowId.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertOrIgnore(data: TemperatureRecord): Long

    /**
     * Uses Room's default ABORT strategy, so a key conflict throws instead of replacing.
     */
    @Insert
    suspend fun insert(data: TemperatureRecord): Long
    @Transaction
    suspend fun checkInsert(data: TemperatureRecord): Long {
        val account = data.account
        val date = data.date
        val time = data.time
        // Any row whose dateTime starts with date and contains time counts as an existing record.
        val queryDatas = queryByDateAndTime(account, date, time)
        val isLaws = queryDatas.isNotEmpty()
        // -1 means a record for this time already exists and nothing was inserted
        return if (isLaws) -1L else insert(data)
    }
}
