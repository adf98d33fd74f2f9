/*
 * True only for descriptors that have a containing descriptor and are not members.
 */
package unnamed

internal fun isResolvableClass(descriptor: DeclarationDescriptor): Boolean {
    val parent = descriptor as? ParentAwareDescriptor

    return parent != null && parent.containingDescriptor != null && !parent.isMember
}
