package com.galnoren.docter.data.entities.view.item

/**
 * One body temperature reading as a list row shows it: date, hour and minute, value as text, and
 * whether it is at or above the user's high limit.
 */
data class TemperatureItemEntity(
    val date: String,
    val time: String,
    val temperature: String,
    val isHigh: Boolean
)
