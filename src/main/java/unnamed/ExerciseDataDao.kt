/*
 * Stores exercise records and reads an account's records for one date.
 */
package unnamed

interface ExerciseDataDao {
    suspend fun insertExercise(data: ExerciseData): Long

    suspend fun updateExercise(data: ExerciseData)

    suspend fun queryByDate(account: String, date: String): List<ExerciseData>
}
