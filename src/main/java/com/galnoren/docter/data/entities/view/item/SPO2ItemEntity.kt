package com.galnoren.docter.data.entities.view.item

/**
 * One SpO2 reading as a list row shows it: date, hour and minute, value as text, and whether it is
 * at or below the user's low limit.
 */
data class SPO2ItemEntity(
    val date: String,
    val time: String,
    val spo2: String,
    val isValid: Boolean
)
