/*
 * Predicate accepting non-root names whose direct parent equals fqName.
 */
package unnamed

internal class SubPackageFilter(private val fqName: FqName) : (FqName) -> Boolean {

    override fun invoke(it: FqName) = !it.isRoot() && it.parent() == fqName
}
