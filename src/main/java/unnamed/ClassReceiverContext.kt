/*
 * Pairs a class descriptor with a receiver type to form a receiver context.
 */
package unnamed

class ClassReceiverContext(val classDescriptor: ClassDescriptor, receiverType: ItemDetails, typed: Typed) : ReceiverContext(receiverType, typed) {
    override fun toString(): String = "$type: Ctx { $classDescriptor }"
}
