/*
 * Looks up a scope's members. It gives name sets for functions, properties and variables, and
 * by-name lookups for classifiers, type aliases and properties. EmptyMemberScope answers every
 * query with an empty set, an empty list or null.
 */
package unnamed

internal interface MemberScope {
    internal object EmptyMemberScope : MemberScope {
        override fun getVariableNames(): Set<Name> = emptySet()
        override fun getPropertyNames(): Set<Name> = emptySet()
        override fun getClassifier(name: Name): ClassifierDescriptor? = null
        override fun getTypeAlias(name: Name): TypeAliasDescriptor? = null
        override fun getFunctionNames(): Set<Name> = emptySet()
        /**
         * Returning a List meets the interface's Collection return type.
         */
        override fun getProperties(name: Name): List<PropertyDescriptor> = emptyList()
    }

    fun getFunctionNames(): Set<Name>
    fun getClassifier(name: Name): ClassifierDescriptor?
    fun getProperties(name: Name): Collection<PropertyDescriptor>
    fun getTypeAlias(name: Name): TypeAliasDescriptor?
    fun getPropertyNames(): Set<Name>
    fun getVariableNames(): Set<Name>
}
