package unnamed

import java.time.LocalDate

class MedicationAddViewModel(private val medicationRepository: MedicationRepository) : BaseViewModel() {

    val entity = MedicationAddEntity()

    /**
     * The server's id of the package just added; empty until an upload answers with one.
     */
    val rowId = ObservableValue("")

    val frequencyOptions: Array<String> = medicationRepository.getFrequencyOptions()

    /**
     * The end date is the start date plus the days of taking, less one. It is written only when it
     * differs, because the screen calls refresh again on every end date change.
     */
    fun refresh() {
        val days = entity.days.value?.toIntOrNull() ?: return
        if (days <= 0) return
        val endDate = LocalDate.parse(entity.startDate.value, DATE_SHOW_FORMAT)
            .plusDays(days - 1L)
            .format(DATE_SHOW_FORMAT)
        if (entity.endDate.value != endDate) entity.endDate.value = endDate
    }

    /**
     * Throws when the form is not complete. Otherwise fills the end date and joins the reminder
     * times of the chosen frequency (one slot per time a day) into the upload's reminder time.
     */
    fun save() {
        medicationRepository.validateAddMedication(entity)
        refresh()
        entity.reminderTime = listOf(
            entity.reminderTime1, entity.reminderTime2, entity.reminderTime3,
            entity.reminderTime4, entity.reminderTime5, entity.reminderTime6
        ).take(entity.takeFrequency.value!! + 1)
            .map { it.value!! }
            .distinct()
            .joinToString(",")
    }

    suspend fun addMedication() = medicationRepository.uploadMedication(entity)

    /**
     * exit true keeps the new package as the one to add drugs to, so the medication list opens
     * the drug screen; false clears it.
     */
    fun setExitAfterSave(exit: Boolean) {
        if (exit) {
            medicationRepository.setAddDrugItem(rowId.value!!, entity.type.value!!)
        } else {
            medicationRepository.clearAddDrugItems()
        }
    }
}
