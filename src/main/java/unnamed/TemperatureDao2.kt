package unnamed

import java.time.LocalDateTime
import java.time.temporal.ChronoUnit

interface TemperatureDao2 {
    suspend fun queryByDate(account: String, date: String): List<Temperature24Data>

    /**
     * The five-minute slots from start to end, read across the days they span; a day with no row
     * gives blank slots.
     */
    suspend fun queryDates(account: String, startDateTime: LocalDateTime, endDateTime: LocalDateTime): List<String> {
        val dayCount = ChronoUnit.DAYS.between(startDateTime.toLocalDate(), endDateTime.toLocalDate())
        val startIdx = startDateTime.hour * 12 + startDateTime.minute / 5
        val endIdx = dayCount * 12 * 24 + endDateTime.hour * 12 + if (endDateTime.minute % 5 == 0) endDateTime.minute / 5 else endDateTime.minute / 5 + 1
        val values = mutableListOf<String>()
        for (i in 0..dayCount) {
            val record = queryByDate(account, startDateTime.plusDays(i).toLocalDate().toString()).getOrNull(0)
            if (record == null) repeat(12 * 24) { values.add("") } else values.addAll(record.temperatureList.splitOrBlank(12 * 24))
        }
        return values.slice(startIdx until endIdx.toInt())
    }

    suspend fun insert(data: Temperature24Data): Long

    suspend fun update(data: Temperature24Data)

    /**
     * The first row for the same account and date is overwritten; otherwise a new row is added.
     */
    suspend fun insertOrUpdate(data: Temperature24Data): Long {
        val existing = queryByDate(data.account, data.date).getOrNull(0)
        return if (existing != null) {
            data.id = existing.id
            update(data)
            existing.id!!
        } else {
            insert(data)
        }
    }
}
