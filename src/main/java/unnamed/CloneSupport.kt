/*
 * Class descriptor that exposes a single member function named clone. getFunctions builds a new
 * descriptor on every call, so no two calls return the same instance.
 */
package unnamed

class CloneSupport(storageManager: StorageManager, containingClass: ClassDescriptor) : ClassDescriptorBase(storageManager, containingClass) {
    override fun getFunctions(): List<SimpleFunctionDescriptor> {
        val cloneFun = SimpleFunctionDescriptorImpl.create(
                containingClass,
                Annotations.EMPTY,
                cloneName,
                CallableMemberDescriptor.Kind.DECLARATION,
                SourceElement.NO_SOURCE
        )
        // No extension receiver, the containing class as dispatch receiver, empty parameter lists,
        // return type Any, and open, public access.
        cloneFun.initialize(
                null,
                containingClass.thisAsReceiverParameter,
                emptyList(),
                emptyList(),
                emptyList(),
                containingClass.builtIns.anyType,
                Modality.OPEN,
                DescriptorVisibilities.PUBLIC
        )
        return listOf(cloneFun)
    }

    companion object {
        val cloneName = Name.identifier("clone")
    }
}
