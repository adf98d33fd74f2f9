package unnamed

import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

/**
 * Type-token base: a subclass `X : BaseCollection<T>()` keeps T, type arguments included, in its
 * generic superclass, and superType reads it back.
 */
abstract class BaseCollection<T> {
    val superType: Type = (javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[0]
}
