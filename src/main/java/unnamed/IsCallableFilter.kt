package unnamed

/**
 * A predicate that is true only for CallableDescriptor instances.
 */
object IsCallableFilter : (DeclarationDescriptor) -> Boolean {
    override fun invoke(it: DeclarationDescriptor): Boolean {
        return (it is CallableDescriptor)
    }
}
