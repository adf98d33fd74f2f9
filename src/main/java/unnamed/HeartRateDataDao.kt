package unnamed

import java.time.LocalDateTime
import java.time.temporal.ChronoUnit

interface HeartRateDataDao {
    suspend fun insertHeartRate(entity: HeartRateEntity): Long

    suspend fun updateHeartRate(entity: HeartRateEntity)

    suspend fun queryHeartRateData(account: String, date: String): List<HeartRateEntity>

    /**
     * The five-minute slots from start to end, read across the days they span; a day with no row
     * gives blank slots.
     */
    suspend fun queryDates(account: String, start: LocalDateTime, end: LocalDateTime): List<String> {
        val dayCount = ChronoUnit.DAYS.between(start.toLocalDate(), end.toLocalDate())
        val startIdx = start.hour * 12 + start.minute / 5
        val endIdx = dayCount * 12 * 24 + end.hour * 12 + if (end.minute % 5 == 0) end.minute / 5 else end.minute / 5 + 1
        val values = mutableListOf<String>()
        for (i in 0..dayCount) {
            val record = queryHeartRateData(account, start.plusDays(i).toLocalDate().toString()).getOrNull(0)
            if (record == null) repeat(12 * 24) { values.add("") } else values.addAll(record.heartRateList.splitOrBlank(12 * 24))
        }
        return values.slice(startIdx until endIdx.toInt())
    }

    /** Updates the account's row for that day when there is one, else inserts it. */
    suspend fun save(entity: HeartRateEntity): Long {
        val existing = queryHeartRateData(entity.account, entity.date).getOrNull(0)
        return if (existing != null) {
            entity.id = existing.id
            updateHeartRate(entity)
            existing.id!!
        } else {
            insertHeartRate(entity)
        }
    }
}
