package unnamed

import java.time.LocalDateTime
import java.time.temporal.ChronoUnit

interface HeartRateDataDao {
    suspend fun insertHeartRate(entity: HeartRateEntity): Long

    suspend fun updateHeartRate(entity: HeartRateEntity)

    suspend fun queryHeartRateData(account: String, date: String): List<HeartRateEntity>

    /**
     * The one-minute values from start to end (the watch stores 1,440 a day), read across the days
     * they span; a day with no row gives blank minutes.
     */
    suspend fun queryDates(account: String, start: LocalDateTime, end: LocalDateTime): List<String> {
        val dayCount = ChronoUnit.DAYS.between(start.toLocalDate(), end.toLocalDate())
        val startIdx = start.hour * 60 + start.minute
        val endIdx = dayCount * 60 * 24 + end.hour * 60 + end.minute
        val values = mutableListOf<String>()
        for (i in 0..dayCount) {
            val record = queryHeartRateData(account, start.plusDays(i).toLocalDate().toString()).getOrNull(0)
            if (record == null) repeat(60 * 24) { values.add("") } else values.addAll(record.heartRateList.splitOrBlank(60 * 24))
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
