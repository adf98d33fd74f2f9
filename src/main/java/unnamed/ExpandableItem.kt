package unnamed

/**
 * The header row of a DateSection; the section hands itself to the header when it is made.
 */
interface ExpandableItem {
    fun setExpandableGroup(onToggleListener: DateSection)
}
