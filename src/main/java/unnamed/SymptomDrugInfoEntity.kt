package unnamed

import androidx.lifecycle.MutableLiveData

/**
 * Every field starts holding an empty string, so observers see a non-null value before any data is
 * set.
 */
data class SymptomDrugInfoEntity(
    val chineseName: MutableLiveData<String> = MutableLiveData(""),
    val englishName: MutableLiveData<String> = MutableLiveData(""),
    val indications: MutableLiveData<String> = MutableLiveData(""),
    val dosageForm: MutableLiveData<String> = MutableLiveData(""),
    val ingredient: MutableLiveData<String> = MutableLiveData(""),
    val dose: MutableLiveData<String> = MutableLiveData(""),
    val unit: MutableLiveData<String> = MutableLiveData(""),
)
