package unnamed

import com.galnoren.docter.data.network.analysis.response.AnalysisSugarResponse

/**
 * Collapses ", " to "," in p, so "1, 2, 3" becomes "1,2,3".
 */
internal suspend fun BleDataUtils.analysisSugarRequest(p : String): ApiResponse<AnalysisSugarResponse> {
        return syncStore.b("11", "API_KEY_PLACEHOLDER","100", p.replace(", ", ","))
    }
