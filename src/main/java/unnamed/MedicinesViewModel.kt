package unnamed

/**
 * The medicines content screen's form, handed to its binding by MedicinesContentFragment
 * (contentForm): the chosen package's name and type, its start and end date, days and frequency
 * of taking, as shown texts.
 */
class MedicinesViewModel(
    val name: ObservableValue<String> = ObservableValue(""),
    val type: ObservableValue<String> = ObservableValue(""),
    val startDate: ObservableValue<String> = ObservableValue(""),
    val endDate: ObservableValue<String> = ObservableValue(""),
    val medicationDays: ObservableValue<String> = ObservableValue(""),
    val frequency: ObservableValue<String> = ObservableValue("")
)
