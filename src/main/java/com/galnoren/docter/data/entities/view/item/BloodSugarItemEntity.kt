package com.galnoren.docter.data.entities.view.item

import java.io.Serializable

/**
 * One blood sugar reading as a list row shows it: date, hour and minute, meal slot, and value as
 * text. The empty item (no reading) has blank texts.
 */
data class BloodSugarItemEntity(
    val date: String = "",
    val time: String = "",
    val slot: String = "",
    val value: String = ""
) : Serializable
