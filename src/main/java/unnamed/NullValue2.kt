/*
 * Constant for null, typed as the built-in nullable Nothing type.
 */
package unnamed

class NullValue2 : TypeHolder<Nothing?>(null) {
        override fun getType(module: Descriptor): ErrorSimpleType = module.builtIns.nullableNothingType
    }
