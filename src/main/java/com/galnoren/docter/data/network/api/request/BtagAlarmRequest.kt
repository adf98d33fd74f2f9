package com.galnoren.docter.data.network.api.request

/**
 * Emergency-button alarm of a B-Tag, sent as a JSON body.
 */
data class BtagAlarmRequest(
    val memberSno: String,
    val address: String,
    val latitude: String,
    val longitude: String,
    val alarmDate: String,
    val warningType: String,
    val msgType: String
)
