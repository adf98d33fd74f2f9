package unnamed

/**
 * The medication content screen's state, handed to its binding by MedicationContentFragment
 * (viewModel.getViewState()): the package's type and name, its days of taking, start and end
 * date, amount and frequency, as shown texts.
 */
data class MedicationContentViewState(
    val type: ObservableValue<String> = ObservableValue(""),
    val name: ObservableValue<String> = ObservableValue(""),
    val medicationDays: ObservableValue<String> = ObservableValue(""),
    val startDate: ObservableValue<String> = ObservableValue(""),
    val endDate: ObservableValue<String> = ObservableValue(""),
    val amount: ObservableValue<String> = ObservableValue(""),
    val frequency: ObservableValue<String> = ObservableValue("")
)
