package com.galnoren.docter.data.network.analysis.response

import com.google.gson.annotations.SerializedName

/**
 * Result of an ECG/PPG analysis: the heart rate and the beat-to-beat variation (SDNN, ms) found in
 * the samples sent; a PPG analysis adds the heart health (af) and vascular elasticity (ve) indices,
 * 0 to 100. A refusal carries only "message", which SafeApiRequest.analysisRequest reports.
 */
data class AnalysisResponse(
    @SerializedName("heart_rate") val heartRate: Int,
    @SerializedName("SDNN") val sdnn: Double,
    @SerializedName("af") val af: Int,
    @SerializedName("ve") val ve: Int,
    @SerializedName("message") val message: String?
)
