package com.galnoren.docter.data.network.analysis.response

import com.galnoren.docter.data.network.api.response.Message
import com.google.gson.annotations.SerializedName

/**
 * Answer to a new medication package: rowId is the package's id on the server.
 */
data class AddMedicationResponse(
    @SerializedName("success") val success: Int,
    @SerializedName("message") val message: Message,
    @SerializedName("row_id") val rowId: String
)
