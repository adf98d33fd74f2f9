/*
 * Navigation directions that carry only an action id, with an empty argument bundle; two instances
 * are equal exactly when their action ids match.
 */
package unnamed

import android.os.Bundle

class ActionOnlyNavDirections(override val actionId: Int) : NavDirections {
    override val arguments: Bundle = Bundle()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return if (other == null || ActionOnlyNavDirections::class.java != other.javaClass) {
            false
        } else actionId == (other as ActionOnlyNavDirections).actionId
    }

    /**
     * Derived only from actionId, matching equals; for example, actionId 5 gives 36.
     */
    override fun hashCode(): Int = 31 + actionId

    override fun toString(): String {
        return "ActionOnlyNavDirections(actionId=${actionId})"
    }
}
