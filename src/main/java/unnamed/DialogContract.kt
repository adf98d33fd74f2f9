/*
 * Extends the base dialog contract with a primary section and secondary name info.
 */
package unnamed

interface DialogContract : BaseDialogContract {
    val primarySection: SectionInfo
    val secondarySection: NameInfo
}
