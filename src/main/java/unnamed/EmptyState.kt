/*
 * A Toggleable with no schedule whose enabled state is fixed at construction.
 */
package unnamed

internal class EmptyState(val isActive: Boolean) : Toggleable {

    override val isEnabled: Boolean get() = isActive

    override val schedule: Schedule? get() = null

    override fun toString(): String = "Empty{${if (isEnabled) "Active" else "New"}}"
}
