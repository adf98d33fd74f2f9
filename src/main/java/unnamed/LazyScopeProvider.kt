/*
 * Calls the given supplier and unwraps an AbstractClassDescriptor result to its actualScope; other
 * descriptors are returned as they are.
 */
package unnamed

class LazyScopeProvider(getScope: () -> ClassifierDescriptor) : () -> ClassifierDescriptor {
    private val provider: () -> ClassifierDescriptor = getScope

    override fun invoke(): ClassifierDescriptor {
        val scope = provider()
        return if (scope is AbstractClassDescriptor) scope.actualScope else scope
    }
}
