package unnamed

import com.galnoren.docter.data.network.api.response.SearchMedicationResponse
import java.time.LocalDate
import java.time.LocalTime

/**
 * Every field except reminderTime is wrapped in ObservableValue. type and takeFrequency start at -1. startDate
 * defaults to the day the instance is created, in DATE_SHOW_FORMAT. All six reminder slots
 * default to midnight in HOUR_MINUTE_FORMAT.
 */
data class MedicationAddEntity(
    val type: ObservableValue<Int> = ObservableValue(-1),
    val payType: ObservableValue<String> = ObservableValue("1"),
    val drugPackagingName: ObservableValue<String> = ObservableValue(""),
    val days: ObservableValue<String> = ObservableValue(""),
    val takeWay: ObservableValue<String> = ObservableValue("0"),
    val startDate: ObservableValue<String> = ObservableValue(DATE_SHOW_FORMAT.let { LocalDate.now().format(it) }),
    val endDate: ObservableValue<String> = ObservableValue(""),
    val takeFrequency: ObservableValue<Int> = ObservableValue(-1),
    val reminderTime1: ObservableValue<String> = ObservableValue(HOUR_MINUTE_FORMAT.let { LocalTime.parse("00:00").format(it) }),
    val reminderTime2: ObservableValue<String> = ObservableValue(HOUR_MINUTE_FORMAT.let { LocalTime.parse("00:00").format(it) }),
    val reminderTime3: ObservableValue<String> = ObservableValue(HOUR_MINUTE_FORMAT.let { LocalTime.parse("00:00").format(it) }),
    val reminderTime4: ObservableValue<String> = ObservableValue(HOUR_MINUTE_FORMAT.let { LocalTime.parse("00:00").format(it) }),
    val reminderTime5: ObservableValue<String> = ObservableValue(HOUR_MINUTE_FORMAT.let { LocalTime.parse("00:00").format(it) }),
    val reminderTime6: ObservableValue<String> = ObservableValue(HOUR_MINUTE_FORMAT.let { LocalTime.parse("00:00").format(it) }),
    var reminderTime: String = "",
    val packageContent: ObservableValue<SearchMedicationResponse.Data.PackageContent?> = ObservableValue(null)
)
