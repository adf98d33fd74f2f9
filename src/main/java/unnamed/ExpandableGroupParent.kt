package unnamed

/**
 * A group of list rows that can be opened and closed.
 */
interface ExpandableGroupParent {
    val isExpanded: Boolean
    fun toggle()
}
