package com.galnoren.docter.data.entities.view.item

/**
 * One stress sample as a list row and the chart summary show it: hour and minute, stress value,
 * stress resistance, and the summary's max, min and average stress. The empty item has blank texts.
 */
data class StressItemEntity(
    val time: String = "",
    val pressure: String = "",
    val stressResistance: String = "",
    val maxPressure: String = "",
    val minPressure: String = "",
    val averagePressure: String = ""
)
