package unnamed

import com.galnoren.docter.data.network.api.response.SearchMedicationResponse
import java.time.LocalDate
import java.time.LocalTime

/**
 * Every field except reminderTime is wrapped in ud2. type and takeFrequency start at -1. startDate
 * defaults to the day the instance is created, in getDateShowFormat. All six reminder slots
 * default to midnight in getHourMinuteFormat.
 */
data class MedicationAddEntity(
    val type: ud2<Int> = ud2(-1),
    val payType: ud2<String> = ud2("1"),
    val drugPackagingName: ud2<String> = ud2(""),
    val days: ud2<String> = ud2(""),
    val takeWay: ud2<String> = ud2("0"),
    val startDate: ud2<String> = ud2(getDateShowFormat().let { LocalDate.now().format(it) }),
    val endDate: ud2<String> = ud2(""),
    val takeFrequency: ud2<Int> = ud2(-1),
    val reminderTime1: ud2<String> = ud2(getHourMinuteFormat().let { LocalTime.parse("00:00").format(it) }),
    val reminderTime2: ud2<String> = ud2(getHourMinuteFormat().let { LocalTime.parse("00:00").format(it) }),
    val reminderTime3: ud2<String> = ud2(getHourMinuteFormat().let { LocalTime.parse("00:00").format(it) }),
    val reminderTime4: ud2<String> = ud2(getHourMinuteFormat().let { LocalTime.parse("00:00").format(it) }),
    val reminderTime5: ud2<String> = ud2(getHourMinuteFormat().let { LocalTime.parse("00:00").format(it) }),
    val reminderTime6: ud2<String> = ud2(getHourMinuteFormat().let { LocalTime.parse("00:00").format(it) }),
    var reminderTime: String = "",
    val packageContent: ud2<SearchMedicationResponse.Data.PackageContent?> = ud2(null)
)
