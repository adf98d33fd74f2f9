package com.galnoren.docter.data.entities.view.item

import java.io.Serializable

/**
 * One blood pressure reading as a list row and the summary show it: date, hour and minute,
 * "sys/dia", pulse pressure and heart rate as text, and sys and dia apart. An empty entity (blank
 * date) stands for no selection.
 */
data class BloodPressureItemEntity(
    val date: String = "",
    val time: String = "",
    val sysDia: String = "",
    val pulsePressure: String? = null,
    val heartRate: String? = null,
    val sys: String = "",
    val dia: String = ""
) : Serializable
