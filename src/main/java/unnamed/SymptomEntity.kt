/*
 * Holds a symptom screen's observable state. It defaults to today's ISO date, a day interval, a
 * next-date control that is not disabled, zero type selections and empty text fields.
 */
package unnamed

import java.time.LocalDate

data class SymptomEntity(
    val dateString: ObservableValue<String> = ObservableValue(LocalDate.now().toString()),
    val nextDateIsDisable: ObservableValue<Boolean> = ObservableValue(false),
    val dateInterval: ObservableValue<String> = ObservableValue("day"),

    val bodyPartsType: ObservableValue<Int> = ObservableValue(0),
    val medicationType: ObservableValue<Int> = ObservableValue(0),
    val medicationName: ObservableValue<String> = ObservableValue(""),
    val searchMedicationInputText: ObservableValue<String> = ObservableValue(""),
    ){
    companion object
}
