package unnamed

import org.kodein.di.DIContext
import org.kodein.di.DirectDI
import org.kodein.di.bindings.ContextTranslator

/**
 * Creates this binding's value for [ctx] and wraps it with the binding's type,
 * or returns null when no value is created.
 */
public fun <C : Any, S : Any> ContextTranslator<in C, S>.resolveOrNull(di: DirectDI, ctx: C): DIContext<S>? =
    translate(di, ctx) ?.let { DIContext<S>(scopeType, it) }
