package com.galnoren.docter.data.entities.view.item

/**
 * One fatigue sample as a list row and the chart summary show it: hour and minute, energy,
 * concentration, fatigue, and the summary's highest (firstTime), lowest (lastTime) and average
 * fatigue. The empty item has blank texts.
 */
data class FatigueItemEntity(
    val time: String = "",
    val energy: String = "",
    val concentration: String = "",
    val fatigue: String = "",
    val firstTime: String = "",
    val lastTime: String = "",
    val average: String = ""
)
