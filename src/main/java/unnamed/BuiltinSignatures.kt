/*
 * Looks up special built-in signature info for callables by first checking their names against the
 * built-in names, then taking the first relevant override.
 */
package unnamed

internal object BuiltinSignatures : BuiltinSpecialSignatures() {
    @JvmStatic
    fun CallableDescriptor.getSpecialSignatureInfo(): SignatureInfo? =
        if (name !in signatures.getBuiltinNames()) {
            null
        } else {
            firstOverridden(predicate = { it is FunctionDescriptor && it.isRelevant() })?.let {
                // The inline let lets a null JVM name return null from the whole function.
                signatures.getSignatureInfo(SpecialBuiltinMembers.getJvmName(it) ?: return null)
            }
        }

    @JvmStatic
    fun getOverriddenBuiltin(functionDescriptor: FunctionDescriptor): FunctionDescriptor? =
        if (!functionDescriptor.name.isBuiltinName()) {
            null
        } else {
            functionDescriptor.firstOverridden(predicate = { it.isRelevant() })
        }

    /**
     * getOverriddenBuiltin uses this test alone, without requiring a FunctionDescriptor.
     */
    private fun CallableDescriptor.isRelevant() = SpecialBuiltinMembers.getJvmName(this) in signatures.getSpecialSignatureNames()
    fun Name.isBuiltinName(): Boolean = this in signatures.getBuiltinNames()
}
