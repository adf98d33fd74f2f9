package unnamed

/**
 * A header row and the rows under it. The rows show only while the section is expanded; it starts
 * collapsed. toggle() tells every group listener which rows were added or removed.
 */
class DateSection(val header: BindingItem<*>) : ExpandableGroupParent {

    private val children = mutableListOf<BindingItem<*>>()
    private val listeners = mutableListOf<GroupObserver>()

    override var isExpanded: Boolean = false
        private set

    init {
        (header as? ExpandableItem)?.setExpandableGroup(this)
    }

    fun add(item: BindingItem<*>) {
        children.add(item)
    }

    fun addAll(items: Collection<BindingItem<*>>) {
        children.addAll(items)
    }

    fun addGroupListener(listener: GroupObserver) {
        listeners.add(listener)
    }

    fun removeGroupListener(listener: GroupObserver) {
        listeners.remove(listener)
    }

    /**
     * The header and, while expanded, the rows under it.
     */
    fun visibleItems(): List<BindingItem<*>> =
        if (isExpanded) listOf(header) + children else listOf(header)

    override fun toggle() {
        isExpanded = !isExpanded
        // Row indexes are counted inside the group, the header being index 0.
        listeners.toList().forEach {
            if (isExpanded) it.onGroupAdded(this, 1, children.size)
            else it.onGroupRemoved(this, 1, children.size)
        }
    }
}
