/*
 * Kodein DI helpers on DataProvider: one builds a lazy property that resolves a binding from
 * primaryData's container for the caller's context, and one opens a DI bound to a context and
 * trigger.
 */
package unnamed

import org.kodein.di.DI
import org.kodein.di.DIContext
import org.kodein.di.DIProperty
import org.kodein.di.DITrigger
import org.kodein.di.LazyDelegate
import org.kodein.di.On
import org.kodein.type.TypeToken

fun <T : Any> DataProvider.lazyValue(type: TypeToken<out T>, secondaryInfo: Any?): LazyDelegate<T> {
    return DIProperty(secondaryData, result) { ctx, _ ->
        val name = this.primaryData.container
        // The key pairs the context's type, a Unit argument, the requested type and secondaryInfo
        // as tag.
        val info = DI.Key<Any, Unit, T>(ctx.type as TypeToken<in Any>, TypeToken.Unit, type, secondaryInfo)
        val p = name.provider(info, ctx.value as Any)() as T
        p
    }
}
fun DataProvider.newTriggeredContext(context: DIContext<*> = result, trigger: DITrigger? = secondaryData): DI {
    return primaryData.On(context, trigger);
}
fun anyContext(): DIContext<Any> { return DIContext(TypeToken.Any, Any()) }
