package unnamed

import java.time.LocalDateTime
import java.time.temporal.ChronoUnit

interface PulseTransitDao {
    suspend fun findByAccountAndDate(account: String, date: String, type: Int): List<PulseTransitTime24Data>

    /**
     * The five-minute slots of one type (1 systolic, 0 diastolic) from start to end, read across
     * the days they span; a day with no row gives blank slots.
     */
    suspend fun searchData(account: String, startDateTime: LocalDateTime, endDateTime: LocalDateTime, type: Int): List<String> {
        val dayCount = ChronoUnit.DAYS.between(startDateTime.toLocalDate(), endDateTime.toLocalDate())
        val startIdx = startDateTime.hour * 12 + startDateTime.minute / 5
        val endIdx = dayCount * 12 * 24 + endDateTime.hour * 12 + if (endDateTime.minute % 5 == 0) endDateTime.minute / 5 else endDateTime.minute / 5 + 1
        val values = mutableListOf<String>()
        for (i in 0..dayCount) {
            val record = findByAccountAndDate(account, startDateTime.plusDays(i).toLocalDate().toString(), type).getOrNull(0)
            if (record == null) repeat(12 * 24) { values.add("") } else values.addAll(record.pulseTransitTimeList.splitOrBlank(12 * 24))
        }
        return values.slice(startIdx until endIdx.toInt())
    }

    suspend fun insert(data: PulseTransitTime24Data): Long

    suspend fun update(data: PulseTransitTime24Data)

    /**
     * The first row for the same account, date and type is overwritten; otherwise a new row is added.
     */
    suspend fun insertOrUpdate(data: PulseTransitTime24Data): Long {
        val existing = findByAccountAndDate(data.account, data.date, data.type).getOrNull(0)
        return if (existing != null) {
            data.id = existing.id
            update(data)
            existing.id!!
        } else {
            insert(data)
        }
    }
}
