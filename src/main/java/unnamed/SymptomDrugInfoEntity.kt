/*
 * Holds drug details for a symptom record as separate observable text fields, each starting empty,
 * so a form can bind and edit them individually.
 */
package unnamed

import androidx.lifecycle.MutableLiveData

data class SymptomDrugInfoEntity(
    val chineseName: ObservableValue<String> = ObservableValue(""),
    val englishName: ObservableValue<String> = ObservableValue(""),
    val indications: ObservableValue<String> = ObservableValue(""),
    val dosageForm: ObservableValue<String> = ObservableValue(""),
    val ingredient: ObservableValue<String> = ObservableValue(""),
    val dose: ObservableValue<String> = ObservableValue(""),
    val unit: ObservableValue<String> = ObservableValue(""),
)
