package com.galnoren.docter.data.entities.view.item

/**
 * One cholesterol reading as a list row shows it: date, hour and minute, and value as text.
 */
data class CholesterolItemEntity(
    val date: String,
    val time: String,
    val value: String
)
