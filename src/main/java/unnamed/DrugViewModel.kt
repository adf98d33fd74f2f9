/*
 * Holds the drugs the user has picked, shows them in an adapter as clickable rows followed by one
 * empty row, and sends them to the repository as one combined record. Each add or remove edits the
 * private list first, then rebuilds the adapter on the main thread and posts whether any drug
 * remains.
 */
package unnamed

import com.galnoren.docter.data.network.api.response.DefaultResponse
import kotlinx.coroutines.withContext

class DrugViewModel(private val medicationRepository: MedicationRepository) : BaseViewModel() {

    val selectedDrug = ObservableValue<MedicinePackageContent?>(null)
    val drugList = BodyPartsAdapter()
    /**
     * Source of truth for the selection: the adapter is only rebuilt from this list, so edits go
     * here first.
     */
    private val selectedDrugs = mutableListOf<MedicinePackageContent>()
    val hasDrugs = ObservableValue(false)
    val drugText = ObservableValue("")
    val isLoading = ObservableValue(false)

    fun removeDrugAt(
        pos: Int,
        drugItemClickListener: DrugItemViewHolder.ClickListener
    ) {
        // pos must be below selectedDrugs.size, or removeAt throws.
        selectedDrugs.removeAt(pos)
        addDrugAllItem(drugItemClickListener)
        hasDrugs.postValue(selectedDrugs.size > 0)
    }

    fun addDrug(
        drugEntity: MedicinePackageContent?,
        drugItemClickListener: DrugItemViewHolder.ClickListener
    ) {
        // A null drug or one already in the list (by equals) is skipped, but the adapter is still
        // rebuilt and the flag reposted.
        if ((drugEntity != null) && (!selectedDrugs.contains(drugEntity))) {
            selectedDrugs.add(drugEntity)
        }
        addDrugAllItem(drugItemClickListener)
        hasDrugs.postValue(selectedDrugs.size > 0)
    }

    fun addDrugAllItem(drugItemClickListener: DrugItemViewHolder.ClickListener) {
        // The adapter is cleared and refilled on the main thread in selection order, so two
        // selected drugs give three rows.
        Coroutines.launchMain {
            drugList.clear()
            drugList.addAll(selectedDrugs.map {
                DrugItemViewHolder(it, drugItemClickListener)
            })
            emitDrugItem(drugItemClickListener)
        }
    }

    // Trailing item without a drug, shown after the selected ones
    private fun emitDrugItem(drugItemClickListener: DrugItemViewHolder.ClickListener) {
        drugList.add(DrugItemViewHolder(null, drugItemClickListener))
    }

    fun refresh() {
        // Clears only repository-side items; selectedDrugs and the adapter keep their contents.
        medicationRepository.clearAddDrugItems()
    }

    /**
     * Runs on the default dispatcher and returns whatever the repository's update returns.
     */
    suspend fun updateMedicinePackageContent() = withContext(DispatcherProvider.defaultDispatcher) {
        var drugNames = ""
        var drugIds = ""
        var drugDoses = ""
        var drugUnits = ""
        // Values are comma-joined with no trailing comma, so drugs A and B give names "A,B". An
        // empty selection leaves all four strings empty.
        selectedDrugs.forEachIndexed{ index, drugEntity ->
            if ((index + 1) == selectedDrugs.size) {
                drugNames += drugEntity.drugName
                drugIds += drugEntity.drugId
                drugDoses += drugEntity.dose
                drugUnits += drugEntity.unit
            } else {
                drugNames += "${drugEntity.drugName},"
                drugIds += "${drugEntity.drugId},"
                drugDoses += "${drugEntity.dose},"
                drugUnits += "${drugEntity.unit},"
            }
        }
        // One record carries the whole selection; position n in each joined field belongs to the
        // same drug.
        val drugEntity = MedicinePackageContent(
            drugName = drugNames,
            unit = drugUnits,
            drugId = drugIds,
            dose = drugDoses
        )
        return@withContext medicationRepository.updateMedicinePackageContent(drugEntity)
    }
}
