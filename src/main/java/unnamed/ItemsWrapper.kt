/*
 * Wraps a nullable Schedule as a Toggleable that always reports disabled and returns that schedule
 * as given.
 */
package unnamed

class ItemsWrapper(private val items: Schedule?) : Toggleable {

    override fun isEnabled(): Boolean {
        return false
    }

    override fun getSchedule(): Schedule? {
        return this@ItemsWrapper.items
    }

    override fun toString(): String {
        return super.toString()
    }

}
