package unnamed

import java.time.LocalDate

/**
 * What BleDataReceive hands on once a packet is decoded: the records of each kind, and the replies
 * it asks to be sent. Every callback does nothing unless overridden.
 */
interface DataCallback {
    fun sendCommand(cmd: Byte, data: ByteArray) {}
    fun onRawActiveData(activeData: ActiveData, dateBytes: ByteArray) {}
    fun onActiveDaySummary(activeData: ActiveData) {}
    fun onActivityPatterns(date: LocalDate, analyzeValues: List<Int>, syncValues: List<Int>, fetchValues: List<Int>, loadValues: List<Int>, saveValues: List<Int>) {}
    fun onStepCalorieData(stepData: StepData, calorieData: CalorieData) {}
    fun onSleepData(sleepData: SleepData) {}
    fun onExerciseData(exerciseData: ExerciseData) {}
    fun onAverageData(record: HeartRateEntity) {}
    fun onSpo2Data(record: SPO224Data) {}
    fun onSpo2Record(record: Spo2Record) {}
    fun onTemperatureData(record: Temperature24Data) {}
    fun onPulseTransitTime(entity: PulseTransitTimeEntity) {}
    fun onPulseTransitRecords(first: PulseTransitTime24Data, second: PulseTransitTime24Data, third: PulseTransitTime24Data) {}
    fun onHrvData(rawRecord: HrvRawData, oneRecord: HrvData, rmsddRecord: HrvData, sdsdRecord: HrvData, nnRecord: HrvData) {}
    fun onMeasureListReady(started: Boolean, values: List<Int> = emptyList()) {}
    fun onSampleListReady(started: Boolean, samples: List<Int> = emptyList(), values: List<Float> = emptyList()) {}
}
