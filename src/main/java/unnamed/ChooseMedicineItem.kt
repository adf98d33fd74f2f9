/*
 * Pairs a display title with a medication search result. Data-class equality uses both fields, but
 * ordering uses only the title, so two items with equal titles compare as 0 even when their data
 * differ.
 */
package unnamed

import com.galnoren.docter.data.network.api.response.SearchMedicationResponse

data class ChooseMedicineItem(
    val titleName: String,
    val SearchMedicationResponseData: SearchMedicationResponse.Data
) : Comparable<ChooseMedicineItem> {
    /**
     * Items sort by their title.
     */
    override fun compareTo(other: ChooseMedicineItem): Int = titleName.compareTo(other.titleName)

    override fun toString(): String {
        return "ChooseMedicineItemEntity(titleName=$titleName, SearchMedicationResponseData=$SearchMedicationResponseData)"
    }
}
