package com.galnoren.docter.data.network.analysis.response

import com.google.gson.annotations.SerializedName

/**
 * Result of a sugar analysis: the blood sugar value with its CON and VAR figures, as the app stores
 * them in SugarAnalysisData and sends them with insertBloodGlucose.
 */
data class AnalysisSugarResponse(
    @SerializedName("bg") val bg: Int,
    @SerializedName("con") val con: String,
    @SerializedName("var") val variation: String
)
