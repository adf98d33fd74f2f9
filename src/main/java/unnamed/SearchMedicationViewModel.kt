/*
 * Loads medications for the chosen type and turns them into list item view models.
 * searchMedication fetches on the IO dispatcher, sorts the results and merges them on the main
 * thread into medications and medicationCopies. filterMedications reads only medicationCopies to
 * refill itemsHolder, so the list stays empty until a search has succeeded.
 */
package unnamed

import androidx.lifecycle.MutableLiveData
import com.galnoren.docter.data.network.api.response.SearchMedicationResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SearchMedicationViewModel(
    private val symptomRepository: SymptomRepository
) : BaseViewModel() {

    val selectionState = SymptomEntity()

    val itemsHolder = BodyPartsAdapter()

    /**
     * Accumulates results across searches; the shown code only appends entries and never removes
     * them.
     */
    val medications: MutableList<ChooseMedicineItem> = mutableListOf()
    val medicationCopies: MutableList<ChooseMedicineItem> = mutableListOf()

    /**
     * Starts at -1 so the non-null assertion in filterMedications holds before any selection is
     * made.
     */
    val selectedIndex = MutableLiveData(-1)

    fun filterMedications(
        inputText: String,
        itemClickListener: MedicationItemViewModel.ItemClickListener
    ) {
        // Cleared first, so a null medication type leaves the list empty.
        itemsHolder.clear()

        selectionState.medicationType.value?.let {
            val filtered = if (inputText.isBlank()) {
                medicationCopies
            } else {
                // Case-sensitive substring match on the packaging name.
                medicationCopies.filter { it.SearchMedicationResponseData.drug_packaging_name.contains(inputText) }
            }
            itemsHolder.update(filtered.map {
                MedicationItemViewModel(
                    it,
                    selectionState.medicationType.value!!,
                    it.SearchMedicationResponseData,
                    itemClickListener,
                    selectedIndex.value!!,
                    selectionState.medicationType.value!!
                )
            })
        }
    }

    suspend fun searchMedication(): Result<List<SearchMedicationResponse.Data>> {
        return withContext(Dispatchers.IO) {
            runCatching {
                symptomRepository.searchMedication(
                    selectionState.medicationType.value!!
                )
            }.onSuccess { searchMedicationList ->
                val listItem = ArrayList<ChooseMedicineItem>().apply {
                    searchMedicationList.forEach {
                        add(ChooseMedicineItem(it.drug_packaging_name, it))
                    }
                }
                // Uses the natural ordering of ChooseMedicineItem.
                listItem.sort()
                withContext(Dispatchers.Main) {
                    listItem.forEach {
                        // contains relies on equality, so repeating the same search adds no
                        // duplicates.
                        if (!medications.contains(it)) medications.add(it)
                    }
                    medications.forEach {
                        val copy = ChooseMedicineItem(it.titleName, it.SearchMedicationResponseData)
                        if (!medicationCopies.contains(copy)) medicationCopies.add(copy)
                    }
                }
            }.onFailure {
                // Rethrows, so callers get the exception instead of a failed Result.
                throw it
            }
        }
    }
}
