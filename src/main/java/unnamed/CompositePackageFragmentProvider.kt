/*
 * Answers package queries over a fixed collection of PackageFragment objects by comparing each
 * fragment's fqName with the requested one. Each call scans the whole collection, with no caching
 * or index.
 */
package unnamed

internal class CompositePackageFragmentProvider(private val packageFragments: Collection<PackageFragment>) : PackageFragmentSource {

    /**
     * Appends matches to the caller's collection instead of returning a new list.
     */
    override fun addPackageFragments(fqName: FqName, packageFragments: MutableCollection<PackageFragment>) {

        this.packageFragments.forEach {
            if (it.fqName == fqName) {
                packageFragments.add(it)
            }
        }
    }

    override fun getPackageFragments(fqName: FqName): List<PackageFragment> {
        val packages = mutableListOf<PackageFragment>()
        packageFragments.forEach {
            if (it.fqName == fqName) {
                packages.add(it)
            }
        }
        return packages
    }

    override fun isPackageMissing(fqName: FqName): Boolean = packageFragments.none { it.fqName == fqName }

    /**
     * Maps fragments to their names and keeps the direct children of fqName, so a name appears
     * once for each fragment that carries it.
     */
    override fun getSubPackagesOf(
        fqName: FqName,
        nameFilter: (Name) -> Boolean
    ): Collection<FqName> = packageFragments
        .asSequence()
        .map(PackageFqNameMapper)
        .filter(SubPackageFilter(fqName))
        .toList()


}
