/*
 * Provides lookups of a class descriptor's nested classes, function names, functions by name and
 * constructors, plus a built-in provider that reports none of them.
 */
package unnamed

interface ClassMembersProvider {
    fun getNestedClassDescriptors(classDescriptor: ClassDescriptor) : Collection<SettingsBuilder>
    fun getFunctionNames(classDescriptor: ClassDescriptor) : Collection<Name>
    fun getFunctions(name: Name, classDescriptor: ClassDescriptor) : Collection<FunctionDescriptor>
    fun getConstructors(classDescriptor: ClassDescriptor) : Collection<ItemDetails>

    /**
     * Every call returns an empty list whatever descriptor or name it is given, so callers can
     * iterate the result without null checks.
     */
    object NoOpMembersProvider: ClassMembersProvider {
        override fun getNestedClassDescriptors(classDescriptor: ClassDescriptor) = listOf<SettingsBuilder>()
        override fun getFunctionNames(classDescriptor: ClassDescriptor) = listOf<Name>()
        override fun getFunctions(name: Name, classDescriptor: ClassDescriptor)= listOf<FunctionDescriptor>()
        override fun getConstructors(classDescriptor: ClassDescriptor)  = listOf<ItemDetails>()
    }
}
