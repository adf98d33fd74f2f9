package unnamed

import java.lang.reflect.GenericArrayType
import java.lang.reflect.Type
import org.kodein.type.jvmType
import org.kodein.type.typeToken

class GenericArrayTypeImpl(
    private val componentType: Type
) : GenericArrayType {
    override fun getGenericComponentType(): Type = componentType

    /**
     * Formats like a JVM array descriptor wrapped around the component's toString.
     */
    override fun toString() = "[L${componentType};"

    override fun equals(other: Any?): Boolean {
        // Compares structurally through kaverit type tokens, so it can equal other GenericArrayType
        // implementations. hashCode uses the token's hash to stay consistent with this.
        return other != null && other is Type && typeToken(this) == typeToken(other)
    }

    override fun hashCode(): Int {
        return typeToken(this).hashCode()
    }

    companion object {
        /**
         * An existing instance is returned as is. Other inputs get their component normalized through a
         * kaverit type token.
         */
        fun of(type: Type): GenericArrayTypeImpl {
            return when (type) {
                is GenericArrayTypeImpl -> type
                is GenericArrayType -> GenericArrayTypeImpl(typeToken(type.genericComponentType).jvmType)
                else -> GenericArrayTypeImpl(typeToken(type).jvmType)
            }
        }
    }
}
