/*
 * Wraps a byte constant typed as the module's built-in byte type; prints as, for example,
 * 5.toByte().
 */
package unnamed

class ByteValue(value: Byte) : ValueHolder<Byte>(value) {
        override fun getType(module: Descriptor): ErrorSimpleType = module.builtIns.byteType
        override fun toString(): String = "$value.toByte()"
    }
