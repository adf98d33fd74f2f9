/*
 * Declares one check for whether two FlexibleTypeRef items count as equal.
 */
package unnamed

interface ItemEquality {
    fun areEqual(item1: FlexibleTypeRef, item2: FlexibleTypeRef): Boolean
}
