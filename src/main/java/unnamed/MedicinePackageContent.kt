package unnamed

/**
 * One drug of a medicine package: the drug, its name, and the dose with its unit.
 */
data class MedicinePackageContent(
    val drugId: String,
    val drugName: String,
    val dose: String,
    val unit: String
)
