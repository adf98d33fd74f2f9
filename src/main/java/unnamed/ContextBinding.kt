/*
 * Adapts a plain function into a ContextTranslator: translate hands the DirectDI and the context
 * straight to factory.
 */
package unnamed

import org.kodein.di.DirectDI
import org.kodein.di.bindings.ContextTranslator
import org.kodein.type.TypeToken

class ContextBinding<C : Any, S : Any>(override val contextType: TypeToken<in C>,
                           override val scopeType: TypeToken<in S>,
                           val factory: (DirectDI, C) -> S) : ContextTranslator<C, S> {
    override fun translate(di: DirectDI, ctx: C): S = factory(di, ctx)

    override fun toString(): String {
        // Always returns this fixed text, whatever the types or factory.
        return "()"
    }
}
