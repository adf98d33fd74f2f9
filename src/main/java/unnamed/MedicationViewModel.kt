/*
 * Holds the state for a medication search screen. refreshList queries the repository on the IO
 * dispatcher with the filter's selected type, then fills the adapter on the main thread or shows
 * the error. Tapping an item stamps it with the current type and publishes it through medication.
 */
package unnamed

import com.galnoren.docter.data.network.api.response.SearchMedicationResponse

class MedicationViewModel(private val medicationRepository: MedicationRepository) : BaseViewModel() {


    val filter = MedicationEntity()
    /**
     * This placeholder, with id -1 and empty fields, stands until an item is picked.
     */
    val medication = ObservableValue(SearchMedicationResponse.Data(-1, "", "", "", "", "", "", "", "", "", emptyList()))
    val errorMessage = ObservableValue("")
    val isLoading = ObservableValue(false)

    val adapter = BodyPartsAdapter()
    fun getAccountKey() = this.medicationRepository.getAddDrugItemId()

    fun refreshList() =
        Coroutines.launchIo {
            // postValue is used because this code runs off the main thread.
            isLoading.postValue(true)

            runCatching { this.medicationRepository.searchMedication(this.filter.type.value!!) }
                .onSuccess {
                    Coroutines.launchMain {
                        // Clearing first means each refresh replaces the list instead of adding to
                        // it.
                        adapter.clear()
                        adapter.addAll(
                            it.map { data ->
                                MedicationItem(data) { v -> this.bindQuantity(v) }
                            }
                        )
                        isLoading.postValue(false)
                    }
                }
                .onFailure {
                    isLoading.postValue(false)
                    it.printStackTrace()
                    Coroutines.launchMain {
                        // On failure the list is emptied, so old results are not shown beside the
                        // error.
                        adapter.clear()
                        errorMessage.value = it.message
                    }
                }


        }

    /**
     * Stamps the tapped item with the current filter type, then publishes it.
     */
    private fun bindQuantity(data: SearchMedicationResponse.Data) {
        data.also {
            it.type_name = this.filter.type.value!!
        }.also {
            this.medication.value = data
        }
    }
}
