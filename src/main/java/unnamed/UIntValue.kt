/*
 * Int-backed unsigned constant, typed as the module's UInt class or else as an error type, and
 * printed as value.toUInt().
 */
package unnamed

class UIntValue(actualValue: Int) : ValueHolder5<Int>(actualValue) {
    override fun getType(module: ModuleDescriptor): TypeRef =
        findModuleClass(module, BuiltinNames.Ids.uInt)?.defaultType
            ?: ErrorUtils.createErrorType("Unsigned type UInt not found")

    override fun toString() = "$value.toUInt()"
}
