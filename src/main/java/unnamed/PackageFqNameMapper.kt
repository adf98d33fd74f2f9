/*
 * Function object returning a PackageFragment's fqName, usable directly in map.
 */
package unnamed

internal object PackageFqNameMapper : (PackageFragment) -> FqName {

    override fun invoke(it: PackageFragment) = it.fqName

}
