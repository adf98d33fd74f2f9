/*
 * Builds a sugar-analysis Retrofit Call from a comma-separated string; the caller still has to
 * execute or enqueue it.
 */
package unnamed

import com.galnoren.docter.data.network.analysis.response.AnalysisSugarResponse
import retrofit2.Call

internal suspend fun BleDataUtils.analysisSugarRequest(p : String): Call<AnalysisSugarResponse> {
        // Drops the space after each comma, so "1, 2, 3" becomes "1,2,3"; the other three
        // arguments are fixed.
        return analysisService.postSugarAnalysis("11", "API_KEY_PLACEHOLDER","100", p.replace(", ", ","))
    }
