/*
 * Describes a drug source with a unit, items and an alert; selection and enabled state default to
 * false.
 */
package unnamed

interface MedicationDrugSource: MedicationElement {
    val unit: MedicationUnit
    val items: Collection<BaseDialogContract>
    val alert: MedicationAlert

    val isSelected: Boolean
        get() = false

    val isEnabled: Boolean
        get() = false
}
