package unnamed

/**
 * A predicate that rejects PackageDescriptor and accepts every other descriptor.
 */
object IsNotPackageFilter : (DeclarationDescriptor) -> Boolean {
    override fun invoke(it: DeclarationDescriptor): Boolean {
        return (it !is PackageDescriptor)
    }
}
