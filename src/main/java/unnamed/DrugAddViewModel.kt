/*
 * Backs the drug-add screen. It reads the package kind once, searches drugs of that kind by
 * keyword off the main thread, and hands the results to the adapter. It also turns a picked result
 * into a DrugInfoEntity for display. loading goes true on the caller's thread and false once the
 * repository call ends, whether or not it failed.
 */
package unnamed

import android.content.Context
import com.galnoren.docter.data.network.api.response.SearchDrugChuChineseResponse
import com.galnoren.docter.data.network.api.response.SearchDrugWesternResponse

class DrugAddViewModel(private val medicationRepository: MedicationRepository) : BaseViewModel() {

    val searchForm = DrugSearchForm()
    val adapter = DrugSearchAdapter()
    val message = ObservableValue("")
    val loading = ObservableValue(false)

    var selectedItem = DrugInfoEntity()
        private set

    /**
     * The kind of package the drugs are for (0 western), as the add screen stored it.
     */
    private var type = -1

    /**
     * This must run before search, which sends type as it stands, and type starts at -1.
     */
    fun initialize() {
        type = medicationRepository.getAddDrugItemType()
    }

    /**
     * Searches the drugs of the package's kind whose name holds the keyword.
     */
    fun search(context: Context, keyword: String, resultCallback: DrugSearchAdapter.ResultCallback) {
        loading.value = true
        Coroutines.launchIo {
            // On failure, a throwable with no message falls back to its toString, so message never
            // receives null.
            runCatching { medicationRepository.searchDrug(type, keyword) }
                .onSuccess { Coroutines.launchMain { adapter.update(it, resultCallback) } }
                .onFailure { message.postValue(it.message ?: it.toString()) }
            // This runs after either outcome. On success the adapter update is only queued on main
            // by then, so loading can turn false before the rows change.
            loading.postValue(false)
        }
    }

    fun selectItem(position: Int, data: Any) {
        // Chinese-medicine results carry no English name, so that field stays "". Any other type
        // yields an all-empty entity.
        selectedItem = when (data) {
            is SearchDrugWesternResponse.Data -> DrugInfoEntity(
                data.medicinesId, data.chineseName, data.englishName, data.indications, data.dosageForm, data.ingredient
            )
            is SearchDrugChuChineseResponse.Data -> DrugInfoEntity(
                data.medicines_id, data.chinese_name, "", data.indications_vernacular, data.dosage_form, data.ingredient
            )
            else -> DrugInfoEntity()
        }
    }
}
