package com.galnoren.docter.data.entities.view.item

/**
 * One uric acid reading as a list row shows it: date, hour and minute, and value as text.
 */
data class UricAcidItemEntity(
    val date: String,
    val time: String,
    val value: String
)
