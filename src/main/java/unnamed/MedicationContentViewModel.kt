/*
 * Runs the medication content screen for the package in selectedPackage; setupDrugInfo,
 * loadPackages and sendUpdate read it with !!, so it must be set before they run. setupDrugInfo
 * turns the package into display texts, loadPackages fills the two adapters, and drug taps reach
 * the listener given by setPackageListener. sendUpdate uploads frequency and reminder times,
 * taking each from a pending edit when one is active.
 */
package unnamed

import android.content.Context
import com.galnoren.docter.R
import com.galnoren.docter.data.network.api.response.DefaultResponse
import com.galnoren.docter.data.network.api.response.SearchMedicationResponse
import java.time.LocalDate

class MedicationContentViewModel(private val medicationRepository: MedicationRepository) : BaseViewModel() {

    private val viewState = MedicationContentViewState()

    /**
     * The package the list handed over; its type_name is the tab it came from (0 western).
     */
    val selectedPackage = ObservableValue<SearchMedicationResponse.Data>()

    /**
     * The frequency row picked for an edit; -1 while no frequency edit is pending.
     */
    val frequencyIndex = ObservableValue(-1)
    val reminderTime = ObservableValue("")
    val isRemindTimeEditing = ObservableValue(false)
    val frequencyOptions: Array<String> = medicationRepository.getFrequencyOptions()

    /**
     * gridAdapter holds the package's reminder times, those taken today marked; listAdapter its
     * drugs.
     */
    val gridAdapter = BodyPartsAdapter()
    val listAdapter = BodyPartsAdapter()

    var drugInfo = DrugInfoEntity()
        private set

    private var packageListener: MedicationContentItem.OnPackageClickListener? = null

    fun getViewState() = viewState

    fun setupDrugInfo(context: Context) {
        val data = selectedPackage.value!!
        viewState.type.value = context.getString(
            if (data.type_name == 0) R.string.western_medicine else R.string.chinese_medicine
        )
        viewState.name.value = data.drug_packaging_name
        viewState.medicationDays.value = data.days
        viewState.startDate.value = data.starting_date
        viewState.endDate.value = data.end_date
        // Counts the package's drugs; a null package_content gives "0".
        viewState.amount.value = data.package_content.orEmpty().size.toString()
        // frequency_of_taking is read as an index into frequencyOptions: "2" shows
        // frequencyOptions[2], while a non-number (index -1) or an index past the end shows the
        // raw text unchanged.
        viewState.frequency.value = frequencyOptions
            .getOrElse(data.frequency_of_taking.toIntOrNull() ?: -1) { data.frequency_of_taking }
    }

    fun loadPackages() {
        val data = selectedPackage.value!!
        // LocalDate.toString gives an ISO date such as 2024-01-05, so only taking times whose date
        // is written that way and is today count as taken.
        val takenToday = data.taking_times.orEmpty().filter { it.date == LocalDate.now().toString() }.map { it.taking_time }
        // reminder_time is comma-separated; blank parts are dropped, so "08:00,,12:00" gives two
        // cells, 12:00 marked if it appears in takenToday.
        gridAdapter.update(data.reminder_time.split(",").filter { it.isNotBlank() }.map { ReminderTimeItem(it, it in takenToday) })
        listAdapter.update(data.package_content.orEmpty().map { medicationRepository.normalizePackageContent(it) }.map {
            // packageListener is read when the tap happens, not now, so a listener set after
            // loadPackages still gets taps; with none set a tap does nothing.
            MedicationContentItem(MedicinePackageContent(it.id, it.chinese_name, it.dose, it.unit), it) { content ->
                packageListener?.onPackageClick(content)
            }
        })
    }

    internal fun setPackageListener(listener: MedicationContentItem.OnPackageClickListener) {
        packageListener = listener
    }

    /**
     * The drug the info popup shows next.
     */
    fun updateSelection(type: Int, content: SearchMedicationResponse.Data.PackageContent) {
        val data = medicationRepository.normalizePackageContent(content)
        drugInfo = DrugInfoEntity(data.id, data.chinese_name, data.english_name, data.indications, data.dosage_form, data.ingredient)
    }

    fun hasSelectedTime() = isRemindTimeEditing.value == true

    /**
     * Sends the picked frequency or reminder times; what is not being edited keeps the package's
     * own value.
     */
    suspend fun sendUpdate(): DefaultResponse {
        val data = selectedPackage.value!!
        // The default -1 keeps the package's own frequency; a picked row is sent as its number, so
        // row 2 is sent as "2".
        val frequency = frequencyIndex.value!!.takeIf { it >= 0 }?.toString() ?: data.frequency_of_taking
        // reminderTime is sent only while a time edit is marked active; otherwise the package's
        // stored times go back unchanged.
        val time = if (isRemindTimeEditing.value == true) reminderTime.value!! else data.reminder_time
        return medicationRepository.updateMedicinePackage(data.type_name, data.package_id, frequency, time)
    }
}
