package unnamed

import java.lang.reflect.GenericArrayType
import java.lang.reflect.Type

class GenericArrayTypeImpl(
    private val componentType: Type
) : GenericArrayType {
    override fun getGenericComponentType(): Type = componentType

    /**
     * Formats like a JVM array descriptor wrapped around the component's toString.
     */
    override fun toString() = "[L${componentType};"

    override fun equals(other: Any?): Boolean {
        // Compares structurally through typeEquals, so it can equal other GenericArrayType
        // implementations. hashCode uses typeHashCode to stay consistent with this.
        return other != null && other is Type && typeEquals(this, other)
    }

    override fun hashCode(): Int {
        return typeHashCode(this)
    }

    companion object {
        /**
         * An existing instance is returned as is. Other inputs get their component normalized with
         * kodein().
         */
        fun of(type: Type): GenericArrayTypeImpl {
            return when (type) {
                is GenericArrayTypeImpl -> type
                is GenericArrayType -> GenericArrayTypeImpl(type.genericComponentType.kodein())
                else -> GenericArrayTypeImpl(type.kodein())
            }
        }
    }
}
