/*
 * Holds one searched symptom record and copies it into an editable form for the detail screen.
 * Callers store the record through dataLiveData, then call populateForm, which fills the form
 * fields and builds the picture URL list. Keyword clicks from the item list go into searchKeyword,
 * which is read through getKeywordLiveData.
 */
package unnamed

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.galnoren.docter.R
import com.galnoren.docter.data.network.api.response.SearchSymptomResponse

class SymptomSearchViewModel(val symptomRepository: SymptomRepository) : BaseViewModel() {
    private val symptomForm = SymptomContentEntity()
    /**
     * This is lazy so that clickHandler, which is declared later, is already built when ItemState
     * receives it.
     */
    val itemState by lazy { ItemState(clickHandler) }

    private val symptomData =
        MutableLiveData(
            SearchSymptomResponse.Data(
                "",
                "",
                "",
                "",
                "",
                "",
                "",
                SearchSymptomResponse.MedicinePackageInfo(),
                "",
                "",
                "",
                "",
                ""
            )
        )
    /**
     * Posted true when populateForm starts and false on each of its exits; it is exposed as
     * hasImagesLiveData.
     */
    private val isLoading = MutableLiveData(false)
    private val imageUrls = MutableLiveData<List<String>>()
    private val searchKeyword = MutableLiveData("")

    /**
     * Callers store the record to display here before calling populateForm.
     */
    val dataLiveData: MutableLiveData<SearchSymptomResponse.Data> get() = symptomData

    val imageUrlsLiveData: MutableLiveData<List<String>> get() = imageUrls

    val formState: SymptomContentEntity get() = symptomForm

    /**
     * Each click sets searchKeyword to the clicked value.
     */
    val clickHandler by lazy { ItemState.ClickHandler { searchKeyword.value = it } }

    /**
     * The pain code is the pain type's one-based position (painTypeToPosition); the detail shows
     * the type's name beside the pain index, as the detail screen has no field of its own for it.
     */
    fun populateForm(context: Context) {
        isLoading.postValue(true)

        // The !! on symptomData.value holds because the LiveData is created with an initial
        // record. The fields are assigned through value, so this method must run on the main
        // thread.
        symptomForm.name.value = symptomData.value!!.title
        symptomForm.date.value = symptomData.value!!.date.formatDateString()
        symptomForm.time.value = symptomData.value!!.time
        symptomForm.bodyParts.value = symptomData.value!!.bodyParts

        // For example, painCode "3" passes 2 to getPainTypeName, while a code that is not an
        // integer gives an empty painType.
        symptomForm.painType.value = symptomData.value!!.painCode.toIntOrNull()?.let { (it - 1).getPainTypeName(context) }.orEmpty()
        // When painType is empty, painIndex is shown alone; otherwise both are formatted through
        // pain_index_and_type.
        symptomForm.painIndex.value = if (symptomForm.painType.value!!.isEmpty()) symptomData.value!!.painIndex
            else context.getString(R.string.pain_index_and_type, symptomData.value!!.painIndex, symptomForm.painType.value)
        // A woundStatus that is not an integer string is read as 0. Any nonzero value shows the
        // wound status.
        symptomForm.woundStatus.value = symptomData.value!!.woundStatus.toIntOrNull() ?: 0
        symptomForm.woundStatusShow.value = (symptomData.value!!.woundStatus.toIntOrNull() ?: 0) != 0
        symptomForm.drugPackagingName.value = symptomData.value!!.medicinePackageInfo?.drugPackagingName
        symptomForm.memo.value = symptomData.value!!.memo

        // An empty pictureNum, or a value of zero or less, leaves imageUrls unchanged, and a
        // non-numeric value that is not empty makes toInt throw.
        if (symptomData.value!!.pictureNum.isNotEmpty()) {
            if (symptomData.value!!.pictureNum.toInt() > 0) {
                imageUrls.value = mutableListOf<String>().apply {
                    // For example, pictureNum "3" gives picturePath followed by "1.jpg", "2.jpg"
                    // and "3.jpg".
                    for (i in 1..symptomData.value!!.pictureNum.toInt()) {
                        add(symptomData.value!!.picturePath+ i +".jpg")
                    }
                }
                isLoading.postValue(false)
                return
            }
        }

        isLoading.postValue(false)
    }

    /**
     * This exposes isLoading, the flag that populateForm posts.
     */
    val hasImagesLiveData: MutableLiveData<Boolean> get() = isLoading

    fun getKeywordLiveData(): MutableLiveData<String> {
        return searchKeyword
    }
}
