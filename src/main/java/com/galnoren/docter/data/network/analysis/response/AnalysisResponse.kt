package com.galnoren.docter.data.network.analysis.response

import com.google.gson.annotations.SerializedName

/**
 * Result of an ECG/PPG analysis: the heart rate and the beat-to-beat variation (SDNN, ms) found in
 * the samples sent.
 */
data class AnalysisResponse(
    @SerializedName("heart_rate") val heartRate: Int,
    @SerializedName("SDNN") val sdnn: Double
)
