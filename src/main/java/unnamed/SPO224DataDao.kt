/*
 * Room DAO for per-account, per-day records, with an upsert and a range search that joins days
 * into one run of five-minute slots.
 */
package unnamed

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import java.time.LocalDateTime
import java.time.temporal.ChronoUnit

@Dao
interface SPO224DataDao {
    /**
     * Inserts a new blood oxygens record.
     */
    @Insert(onConflict = OnConflictStrategy.ABORT)
    suspend fun insert(data: SPO224Data): Long

    @Update
    suspend fun update(data: SPO224Data)

    @Transaction
    suspend fun insertOrUpdate(data: SPO224Data): Long {
        // Only the first row for the account and date counts; copying its id into data makes the
        // update replace that row.
        val existing = queryByAccountAndDate(data.account, data.date).getOrNull(0)
        return if (existing != null) {
            data.id = existing.id
            update(data)
            existing.id!!
        } else {
            insert(data)
        }
    }

    @Query("""
        SELECT * 
        FROM spo_data 
        WHERE account = :account 
        AND date = :date
    """)
    suspend fun queryByAccountAndDate(account: String, date: String): List<SPO224Data>

    @Transaction
    suspend fun searchData(account: String, startDateTime: LocalDateTime, endDateTime: LocalDateTime): List<String> {
        // Counts calendar days only, so the times of day do not change it.
        val daysDiff = ChronoUnit.DAYS.between(startDateTime.toLocalDate(), endDateTime.toLocalDate())

        // Each day is split into 24 * 12 five-minute slots
        val startMin = startDateTime.hour * 12 + startDateTime.minute / 5
        // The end rounds up to the next slot: 00:12 the next day gives 288 + 2 + 1 = 291, while a
        // 10:07 start gives 120 + 1 = 121.
        val endMin = daysDiff * 24 * 12 + endDateTime.hour * 12 +
                if (endDateTime.minute % 5 == 0) {
                    endDateTime.minute / 5
                } else {
                    endDateTime.minute / 5 + 1
                }

        val values = ArrayList<String>()
        for (daysBefore in 0..daysDiff) {
            val date = startDateTime.plusDays(daysBefore).toLocalDate().toString()
            val record = queryByAccountAndDate(account, date).getOrNull(0)
            if (record == null) {
                // A missing day adds 288 blanks; the slice offsets assume every day adds exactly
                // 288 entries.
                values.addAll(List(24 * 12) { "" })
            } else {
                values.addAll(record.spo2List.splitOrBlank(24 * 12))
            }
        }
        // Takes slots from startMin up to but not including endMin, 170 of them in the example.
        return values.toList().slice(startMin until endMin.toInt())
    }
}
