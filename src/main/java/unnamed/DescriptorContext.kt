/*
 * Links a declaration to receiver data held by ReceiverBase; prints as Cxt.
 */
package unnamed

class DescriptorContext(
    val descriptor: Declaration,
    receiverType: ItemDetails,
    typed: Typed?
) : ReceiverBase(receiverType, typed) {
    override fun toString(): String {
        return "Cxt { $descriptor }"
    }
}
