/*
 * GroupObserver whose add and remove callbacks default to no-ops, so implementers override only
 * what they need.
 */
package unnamed

interface GroupListener : GroupObserver {
    override fun onGroupAdded(group: ExpandableGroupParent, index: Int, count: Int) {}
    override fun onGroupRemoved(group: ExpandableGroupParent, index: Int, count: Int) {}
}
