package com.galnoren.docter.data.network.api.response

import com.google.gson.annotations.SerializedName

/**
 * 血氧查詢response: one entry per day, its times and readings as comma-separated lists.
 */
data class SearchSpo2Response(
    @SerializedName("success") val success: Int,
    @SerializedName("message") val message: Message,
    @SerializedName("data") val data: List<Data>
) {
    data class Data(
        @SerializedName("Date") val date: String,
        @SerializedName("Time") val time: String,
        @SerializedName("Spo2") val spo2: String
    )
}
