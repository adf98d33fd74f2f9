package unnamed

import android.graphics.Bitmap
import com.galnoren.docter.data.network.api.response.SearchEcgResponse
import java.time.LocalDate

/**
 * The ECG records: the list of a period's records, the record tapped last, and for the record
 * screen its texts and the loaded image that the share item saves.
 */
class EcgViewModel(private val ecgRepository: EcgRepository) : BaseViewModel() {

    val adapter = BodyPartsAdapter()

    val isEmpty = ObservableValue(false)

    val selected = ObservableValue<SearchEcgResponse.Data?>(null)

    val message = ObservableValue("")

    var bitmap: Bitmap? = null

    fun load(date: LocalDate, period: String) = Coroutines.launchIo {
        runCatching { ecgRepository.searchEcg(date, period) }
            .onSuccess { records ->
                Coroutines.launchMain {
                    adapter.setItems(records.map { record ->
                        EcgSearchItem(record, object : EcgSearchItem.OnItemClickListener {
                            override fun onItemClick(data: SearchEcgResponse.Data) { selected.value = data }
                        })
                    })
                    isEmpty.value = records.isEmpty()
                }
            }
            .onFailure { e -> Coroutines.launchMain { message.value = e.message ?: "" } }
    }

    fun toUiState(data: SearchEcgResponse.Data) = HeartRateViewModel(
        type = data.measureType,
        value = data.heartRate,
        status = data.measurementResult,
        time = data.ecgStartTime,
        isWarning = (data.severityLevel.toIntOrNull() ?: 0) > 0
    )
}
