/*
 * Turns live sensor packets into an ExerciseData record and saves it. startMeasuring registers
 * dataListener with the repository and stamps the start time. The listener fills the baseline
 * fields and four sample lists, and those fields and lists are the state shared with isReady and
 * exerciseData. timing registers the listener again on each whole minute. Once isReady holds,
 * exerciseData summarizes the samples and save writes the record on the IO dispatcher.
 */
package unnamed

import java.time.LocalDateTime
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.math.roundToInt

class ExerciseOnlineViewModel(private val exerciseRepository: ExerciseRepository) : BaseViewModel() {
    val state = ExerciseState()

    val devices = exerciseRepository.exerciseTypes

    val exerciseType = ObservableValue(-1)

    private val startLocalDateTime = ObservableValue(LocalDateTime.now())

    val loading = ObservableValue(false)

    val exitEvent = ObservableValue<Boolean>()

    /**
     * -1 means no baseline has been read yet; isReady and the listener test for this value.
     */
    var baseTime = -1
    var baseDistance = -1
    var baseEnergy = -1
    val heartRates = mutableListOf<Int>()
    val timeDeltas = mutableListOf<Int>()
    val distanceDeltas = mutableListOf<Int>()
    val energyDeltas = mutableListOf<Int>()

    // The first packet sets the baseline; later packets are stored relative to it.
    private val dataListener = object : BleEventListener {
        override fun onSensorData(data: ByteArray) {
            super.onSensorData(data)
            // Packets shorter than 12 bytes are ignored entirely.
            if (data.size >= 12) {
                if (baseTime != -1 && baseDistance != -1 && baseEnergy != -1) {
                    // Byte 1 is read unsigned, so a raw byte of -56 becomes 200.
                    heartRates += data[1].toUByte().toInt()
                    timeDeltas += ExerciseUtils.readUint16(data, 2) - baseTime
                    distanceDeltas += ExerciseUtils.readUint16(data, 6) - baseDistance
                    energyDeltas += ExerciseUtils.readUint16(data, 10) - baseEnergy
                } else {
                    baseTime = ExerciseUtils.readUint16(data, 2)
                    baseDistance = ExerciseUtils.readUint16(data, 6)
                    baseEnergy = ExerciseUtils.readUint16(data, 10)
                }
            }
        }
    }

    fun timeStringFromDouble(time: Double): String {
        // Rounds, then wraps at one day: 3725.4 gives 01:02:05, and 90000 gives 01:00:00.
        val theTime = time.roundToInt() % 86400
        val hours = theTime / 3600
        val minutes = (theTime % 3600) / 60
        val seconds = (theTime % 3600) % 60
        return makeTimeString(hours, minutes, seconds)
    }

    fun timing(time: Double) {
        // Whole seconds only: 120.9 becomes 120, so the listener is registered at that tick.
        if (time.toInt() % 60 == 0) {
            exerciseRepository.registerBleSettingCallback(dataListener)
        }
    }

    fun startMeasuring() {
        exerciseRepository.registerBleSettingCallback(dataListener)
        startLocalDateTime.value = LocalDateTime.now()
    }

    /**
     * Call only after isReady() is true, or the !! and last() calls throw on the missing type or
     * empty lists.
     */
    fun exerciseData(time: Double): ExerciseData {
        val type = ExerciseUtils.exerciseTypeCode(exerciseType.value!!)
        val startDate = startLocalDateTime.value!!.format(DATE_FORMAT)
        val startTime = startLocalDateTime.value!!.format(TIME_FORMAT)
        val duration = time.toInt()
        // Types 5, 11 and 14 record no step or mileage value.
        val step = when (exerciseType.value) {
            5, 11, 14 -> -1
            else -> timeDeltas.last()
        }
        val mileage = when (exerciseType.value) {
            5, 11, 14 -> -1
            else -> distanceDeltas.last()
        }
        val calorie = energyDeltas.last()
        val maxHeartRate = heartRates.maxOrNull()!!
        // Integer truncation: samples 70 and 71 average 70.5 and give 70.
        val averageHeartRate = heartRates.average().toInt()
        // Stored as the list's text form, for example "[70, 71]".
        val heartRateList = heartRates.toString()
        return ExerciseData(
            type = type,
            startDate = startDate,
            startTime = startTime,
            duration = duration,
            step = step,
            calorie = calorie,
            mileage = mileage,
            maxHeartRate = maxHeartRate,
            averageHeartRate = averageHeartRate,
            averageSpeed = -1,
            heartRateList = heartRateList
        )
    }

    fun makeTimeString(hours: Int, minutes: Int, seconds: Int): String {
        return String.format("%02d:%02d:%02d", hours, minutes, seconds)
    }

    suspend fun save(exerciseData: ExerciseData) {
        // The caller suspends until the repository call finishes on the IO dispatcher.
        withContext(Dispatchers.IO) {
            exerciseRepository.saveExerciseOnline(exerciseData)
        }
    }

    fun isReady(): Boolean {
        // True only after a type is chosen and at least one packet after the baseline has been
        // stored.
        return exerciseType.value != -1 &&
                baseTime != -1 &&
                baseDistance != -1 &&
                baseEnergy != -1 &&
                heartRates.isNotEmpty() &&
                timeDeltas.isNotEmpty() &&
                distanceDeltas.isNotEmpty() &&
                energyDeltas.isNotEmpty()
    }
}
