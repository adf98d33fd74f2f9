/*
 * Holds one medication package record and copies seven of its fields into the editable
 * SymptomDrugInfoEntity form when populateForm runs. packageContent starts as a placeholder
 * record, and the form reflects whatever it holds at the moment of the call.
 */
package unnamed

import androidx.lifecycle.MutableLiveData
import com.galnoren.docter.data.network.api.response.SearchMedicationResponse

class MedicationViewModel2 : BaseViewModel() {

    val packageContent =
        MutableLiveData<SearchMedicationResponse.Data.PackageContent>(
            SearchMedicationResponse.Data.PackageContent("", "", "", "", "", "", "", "")
        )
    val medicationForm = SymptomDrugInfoEntity()

    /**
     * Reads packageContent once per field at call time and throws if its value is null; later
     * changes need another call to reach the form.
     */
    fun populateForm() {
        medicationForm.chineseName.value = packageContent.value!!.chinese_name
        medicationForm.englishName.value = packageContent.value!!.english_name
        medicationForm.dosageForm.value = packageContent.value!!.dosage_form
        medicationForm.indications.value = packageContent.value!!.indications
        medicationForm.ingredient.value = packageContent.value!!.ingredient
        medicationForm.dose.value = packageContent.value!!.dose
        medicationForm.unit.value = packageContent.value!!.unit
    }
}
