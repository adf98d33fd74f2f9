package unnamed

/**
 * The drug search form of the drug-add screen: the keyword typed into its search field.
 */
data class DrugSearchForm(
    val keyword: ObservableValue<String> = ObservableValue("")
)
