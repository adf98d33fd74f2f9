package unnamed

import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

/**
 * DAO for blood sugar data entities
 */
interface BloodSugarDataDao {
    @Query("SELECT * FROM t_blood_sugar_data WHERE account = :account AND date = :date")
    suspend fun findByAccountAndDate(account: String, date: String): List<BloodSugarData>

    /**
     * Exact match on account, date and time strings; checkInsert uses it as the duplicate test.
     */
    @Query("SELECT * FROM t_blood_sugar_data WHERE account = :account AND date = :date AND time = :time")
    suspend fun findByAccountDateAndTime(account: String, date: String, time: String): List<BloodSugarData>

    /**
     * On a key conflict the row is skipped and -1 is returned instead of throwing.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun insert(data: BloodSugarData): Long

    @Update
    suspend fun update(data: BloodSugarData)

    /**
     * REPLACE deletes the conflicting row, then inserts this one.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertReplace(data: BloodSugarData): Long

    /**
     * Insert blood sugar data if it doesn't already exist
     * Returns -1 if the data already exists
     */
    suspend fun checkInsert(data: BloodSugarData): Long {
        // Check karo ke kya pehle se data exist karta hai
        val existing = findByAccountDateAndTime(
            data.account,
            data.date,
            data.time
        )

        // Kya pe return kar do agar data already hai
        if (existing.isNotEmpty()) {
            // Same -1 an ignored insert returns, so callers can treat both cases alike.
            return -1L
        }

        // Warna naya data insert karo
        return insert(data)
    }
}
