/*
 * A package fragment that overrides only its kind and takes everything else from
 * PackageFragmentBase.
 */
package unnamed

class EmptyPackageFragment(
    module: ModuleDescriptor,
    fqName: FqName
) : PackageFragmentBase(
    module,
    fqName
) {
    override fun getKind() = u92.b.b
}
