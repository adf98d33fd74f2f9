/*
 * Kodein JVMTypeToken that keeps another token's Java type, generics, supertypes, display strings
 * and identity but reports a chosen class as its raw type.
 */
package unnamed

import org.kodein.type.JVMTypeToken
import org.kodein.type.TypeToken
import org.kodein.type.erased
import java.lang.reflect.Type

/**
 * Forwards every call to delegate except getRaw, which is built from rawType instead.
 */
class TypeTokenWrapper<T : Any>(private val delegate: JVMTypeToken<*>, private val rawType: Class<T>) : JVMTypeToken<T> {
    override val jvmType: Type get() = delegate.jvmType;
    override fun isGeneric(): Boolean { return delegate.isGeneric() }
    override fun isWildcard(): Boolean { return delegate.isWildcard() }
    override fun isAssignableFrom(typeToken: TypeToken<*>): Boolean { return delegate.isAssignableFrom(typeToken) }
    override fun getGenericParameters(): Array<TypeToken<*>> { return delegate.getGenericParameters() }
    override fun getSuper(): List<TypeToken<*>> { return delegate.getSuper() }
    override fun qualifiedDispString(): String { return delegate.qualifiedDispString() }
    override fun qualifiedErasedDispString(): String { return delegate.qualifiedErasedDispString() }
    override fun simpleDispString(): String { return delegate.simpleDispString() }
    override fun simpleErasedDispString(): String { return delegate.simpleErasedDispString() }
    /**
     * erased builds the token from the class alone, so any generic parameters of delegate are
     * dropped here; a delegate for List<String> with rawType ArrayList gives a raw token for
     * ArrayList.
     */
    override fun getRaw(): TypeToken<T> { return  erased(rawType) }
    /**
     * Hash and equality come from delegate and ignore rawType, so two wrappers around the same
     * delegate with different rawType classes hash alike.
     */
    override fun hashCode(): Int { return delegate.hashCode() }
    override fun equals(other: Any?): Boolean { return delegate.equals(other) }
    override fun toString(): String { return delegate.toString() }
}
