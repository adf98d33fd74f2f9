package unnamed

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.galnoren.docter.R
import com.galnoren.docter.data.network.api.response.SearchMedicationResponse

/**
 * One medicine package of the symptom wizard: its header (contentForm), its reminder times
 * (chart) and its drugs (list), the drugs as the backend holds them now.
 */
class MedicinesContentViewModel(private val symptomRepository: SymptomRepository) : BaseViewModel() {

    val contentForm = MedicinesViewModel()

    /**
     * The package handed to the screen; its type_name is the tab it came from (0 western).
     */
    val data = MutableLiveData<SearchMedicationResponse.Data>()

    val chartAdapter = BodyPartsAdapter()
    val chartItems: MutableList<ReminderTimeItem> = mutableListOf()

    val listAdapter = BodyPartsAdapter()
    val listItems: MutableList<SearchMedicationResponse.Data.PackageContent> = mutableListOf()

    fun loadMedicines(context: Context) {
        val package_ = data.value ?: return
        contentForm.name.value = package_.drug_packaging_name
        contentForm.type.value = context.getString(
            if (package_.type_name == 0) R.string.western_medicine else R.string.chinese_medicine
        )
        contentForm.startDate.value = package_.starting_date
        contentForm.endDate.value = package_.end_date
        contentForm.medicationDays.value = package_.days
        contentForm.frequency.value = context.resources.getStringArray(R.array.medication_frequency_array)
            .getOrElse(package_.frequency_of_taking.toIntOrNull() ?: -1) { package_.frequency_of_taking }
    }

    /**
     * The package's drugs from the backend's list of packages of its type; none when the package
     * is no longer there.
     */
    suspend fun loadList() {
        val package_ = data.value!!
        val current = symptomRepository.searchMedication(package_.type_name)
            .firstOrNull { it.package_id == package_.package_id }
        listItems.addAll(current?.package_content.orEmpty())
    }

    internal fun bindItemClick(listener: MedicationContentItem.OnPackageClickListener) {
        listAdapter.update(listItems.map {
            MedicationContentItem(MedicinePackageContent(it.id, it.chinese_name, it.dose, it.unit), it, listener)
        })
    }

    fun loadChart() {
        chartItems.addAll(data.value!!.reminder_time.split(",").filter { it.isNotBlank() }.map { ReminderTimeItem(it) })
    }

    fun bindChart() {
        chartAdapter.update(chartItems)
    }
}
