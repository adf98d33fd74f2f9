/*
 * Extends DeclarationDescriptor with defaults of no original and visitor dispatch to
 * visitDescriptor; implementers supply capabilities, overrides, module and package lookups and
 * override checks.
 */
package unnamed

interface Descriptor : DeclarationDescriptor {
    override fun getOriginal(): DeclarationDescriptor? = null

    override fun <R, D> accept(visitor: CorrespondingDescriptor<R, D>, data: D): R = visitor.visitDescriptor(this, data)

    fun <T> getCapability(capability: NamedTag<T>): T?

    fun getOverriddenDescriptors(): List<Descriptor>

    fun getModule(): Module

    fun getPackage(fqName: FqName): PackageView

    fun filterDeclarations(nameFilter: FqName, method: Function1<Name, Boolean>): Collection<FqName>

    fun isOverridableBy(sub: Descriptor): Boolean

}
