/*
 * Holds a Short constant typed as UShort. Its type is looked up in the module, with an error type
 * as the fallback when the class is absent.
 */
package unnamed

class UShortValue(value: Short) : ValueHolder5<Short>(value) {
    override fun getType(module: ModuleDescriptor): ItemDetails {
        val safeType = ModuleLookup.findClass(module, StandardNames.FqNames.uShort)?.defaultType
            ?: ErrorUtils.createErrorType("Unsigned type UShort not found")
        return safeType
    }

    override fun toString(): String =
        "${value.toInt()}.toUShort()"
}
