/*
 * Declares how a value is applied with a linked-node operation and completed.
 */
package unnamed

interface Slot<E> {

    fun apply(value: E, otherOp: LinkedNode.Operation): SymbolLabel

    val result: Any

    fun complete(value: E)
}
