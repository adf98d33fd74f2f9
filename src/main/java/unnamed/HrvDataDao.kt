/*
 * Room DAO over the hrvdata table, keyed by account, date and type, plus helpers built on
 * fetchRecords. searchData joins 288 five-minute slots per date into one list and slices the
 * requested span, and the insert helpers look up an existing row first.
 */
package unnamed

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import java.time.LocalDateTime
import java.time.temporal.ChronoUnit

@Dao
interface HrvDataDao {
    // 根据账户、日期和类型获取内容
    @Query("SELECT * FROM hrvdata WHERE account = :account AND hdate = :date AND type = :type")
    suspend fun fetchRecords(account: String, date: String, type: Int): List<HrvData>

    @Insert
    suspend fun insert(data: HrvData): Long

    @Update
    suspend fun update(data: HrvData)

    // 根据提供的始末时间获取对应范围内的数据
    suspend fun searchData(account: String, startDateTime: LocalDateTime, endDateTime: LocalDateTime, type: Int): List<String> {
        // Counts calendar days between the two dates; dateCount + 1 daily rows are read.
        val dateCount = ChronoUnit.DAYS.between(startDateTime.toLocalDate(), endDateTime.toLocalDate())
        // Slot index within the first day, rounding down: 09:07 gives 9*12+1 = 109.
        val startIdx = startDateTime.hour * 12 + startDateTime.minute / 5
        // Counts slots from the first day's midnight and rounds a partial slot up: next-day 00:07
        // with dateCount 1 gives 288+0+2 = 290, end-exclusive.
        val endIdx = dateCount * 12 * 24 + endDateTime.hour * 12 + if (endDateTime.minute % 5 == 0) endDateTime.minute / 5 else endDateTime.minute / 5 + 1
        val data = mutableListOf<String>()
        (0..dateCount).forEach { i ->
            val currentDate = startDateTime.plusDays(i).toLocalDate().toString()
            val records = this.fetchRecords(account, currentDate, type)
            records.getOrNull(0)
                .apply {
                    if (this == null)
                        // A missing day still adds 288 blanks so later days keep their offsets.
                        repeat(12 * 24) { data.add("") }
                    else
                        data.addAll(this.hrvList.splitOrBlank(12 * 24))
                }
        }
        return data.slice(startIdx until endIdx.toInt())
    }

    // 尝试插入新的数据,如果数据已经存在则返回已有数据,否则插入新数据并返回插入结果
    suspend fun checkAndInsert(data: HrvData): Any {
        val records = this.fetchRecords(data.account, data.date, data.type)
        // Returns the existing HrvData or the new row ID, hence the Any result.
        return records.getOrNull(0) ?: this.insert(data)
    }

    // 已有记录时沿用其ID更新,否则插入新数据
    suspend fun insertOrUpdate(data: HrvData): Long {
        val entry = this.fetchRecords(data.account, data.date, data.type).getOrNull(0)
        if (entry != null) {
            data.id = entry.id
            this.update(data)
            return entry.id!!
        }
        return this.insert(data)
    }
}
