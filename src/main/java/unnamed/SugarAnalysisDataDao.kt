/*
 * Suspending reads by account and date, and single-row inserts returning ids.
 */
package unnamed

interface SugarAnalysisDataDao {
    suspend fun findByAccountAndDate(account: String, date: String): List<SugarAnalysisData>

    suspend fun insert(data: SugarAnalysisData): Long
}
