/*
 * Holds one observable integer type, which starts at zero by default.
 */
package unnamed

data class MedicationEntity(
    val type: ObservableValue<Int> = ObservableValue(0)
) {
    companion object
}
