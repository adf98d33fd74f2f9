/*
 * Stores readings and lists an account's readings for one date.
 */
package unnamed

interface PulseTransitTimeDao {
    suspend fun insert(data: PulseTransitTimeEntity): Long

    suspend fun findAllByAccountAndDate(account: String, date: String): List<PulseTransitTimeEntity>
}
