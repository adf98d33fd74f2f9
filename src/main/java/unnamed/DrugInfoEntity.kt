package unnamed

/**
 * One drug as its info popup shows it: the drug's code and name, and what the search or the
 * package holds of it. Fields the source lacks stay empty.
 */
data class DrugInfoEntity(
    val code: String = "",
    val name: String = "",
    val englishName: String = "",
    val indications: String = "",
    val dosageForm: String = "",
    val ingredient: String = ""
)
