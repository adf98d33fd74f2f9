/*
 * Base for package fragments that keep a storage manager, expose a member scope, and hand their
 * package parts to a consumer.
 */
package unnamed

abstract class AbstractPackageFragment(
    fqName: FqName,
    val storageManager: StorageManager,
    module: ModuleDescriptor
) : PackageFragmentBase(module, fqName) {

    /**
     * Gives false unless scope() is a PackageFragmentWithClasses whose class names contain name.
     */
    open fun containsClassifier(name: Name): Boolean = (scope() as? PackageFragmentWithClasses)?.classNames()?.contains(name) ?: false

    abstract val memberScope: MemberScope2

    abstract fun collectPackageParts(consumer: PartConsumer)
}
