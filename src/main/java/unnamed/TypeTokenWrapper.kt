package unnamed

import java.lang.reflect.Type

/**
 * Forwards every call to delegate except toRawType, which is built from rawType instead.
 */
class TypeTokenWrapper<out T : Any>(private val delegate: TypeProvider<T>, private val rawType: Class<T>) : TypeProvider<T> {
    override val type: Type get() = delegate.type;
    override fun isPrimitive(): Boolean { return delegate.isPrimitive() }
    override fun isWildcard(): Boolean { return delegate.isWildcard() }
    override fun isAssignableFrom(typeToken: TypeToken<*>): Boolean { return delegate.isAssignableFrom(typeToken) }
    override fun getTypeArguments(): Array<TypeToken<*>?> { return delegate.getTypeArguments() }
    override fun getSuperTypes(): List<TypeToken<*>> { return delegate.getSuperTypes() }
    override fun getTypeName(): String { return delegate.getTypeName() }
    override fun getSimpleName(): String { return delegate.getSimpleName() }
    override fun toRawType(): TypeToken<T> { return  RawTypeToken(rawType) }
    /**
     * Hashing, equality and text all follow the delegate, not the wrapper's rawType.
     */
    override fun hashCode(): Int { return delegate.hashCode() }
    override fun equals(other: Any?): Boolean { return delegate.equals(other) }
    override fun toString(): String { return delegate.toString() }
}
