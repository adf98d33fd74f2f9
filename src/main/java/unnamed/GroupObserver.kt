package unnamed

/**
 * Told when a group shows its rows (added) or hides them (removed), with the first row's index
 * inside the group and the number of rows.
 */
interface GroupObserver {
    fun onGroupAdded(group: ExpandableGroupParent, index: Int, count: Int)
    fun onGroupRemoved(group: ExpandableGroupParent, index: Int, count: Int)
}
