package unnamed

import com.galnoren.docter.data.entities.utils.ExerciseDataEntity
import java.time.LocalDate

/**
 * The exercise list: the user's records of one day, the record tapped last, and the sport types
 * that a live exercise is started with.
 */
class ExerciseViewModel(private val exerciseRepository: ExerciseRepository) : BaseViewModel() {

    val adapter = BodyPartsAdapter()

    val selected = ObservableValue<ExerciseDataEntity?>(null)

    val exerciseTypes = exerciseRepository.exerciseTypes

    fun load(date: LocalDate) = Coroutines.launchIo {
        val records = exerciseRepository.getExercisesByDate(date)
        Coroutines.launchMain {
            adapter.setItems(records.map { record -> ExerciseRecordItem(record) { selected.value = it.toEntity() } })
        }
    }

    private fun ExerciseData.toEntity() = ExerciseDataEntity(
        id, account, type, startDate, startTime, duration, step, mileage, calorie,
        maxHeartRate, averageHeartRate, averageSpeed, heartRateList, isUpload
    )
}
