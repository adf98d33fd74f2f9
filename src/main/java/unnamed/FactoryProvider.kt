/*
 * A Kodein binding that builds a new value on every retrieval by calling `creator` with the
 * binding context and argument.
 */
package unnamed

import org.kodein.di.DI
import org.kodein.di.bindings.BindingDI
import org.kodein.di.bindings.DIBinding
import org.kodein.type.TypeToken

class FactoryProvider<C : Any, A, T : Any>(
    override val contextType: TypeToken<in C>,
    override val argType: TypeToken<in A>,
    override val createdType: TypeToken<out T>,
    private val creator: BindingDI<out C>.(A) -> T
) : DIBinding<C, A, T> {
    val valueType: TypeToken<out T> get() = createdType

    override fun factoryName(): String = "factory"

    /**
     * Returns a closure, so `creator` runs once per invocation, not once per key.
     */
    override fun getFactory(key: DI.Key<in C, in A, out T>, di: BindingDI<out C>): (A) -> T = { arg ->
        creator(di, arg)
    }
}
