package unnamed

/**
 * Creates this binding's value for [ctx] and wraps it with the binding's type,
 * or returns null when no value is created.
 */
public fun <C, S> DIBinding<in C, S>.resolveOrNull(di: DI, ctx: C): DIResult<S>? =
    create(di, ctx) ?.let { DIResult.of(type, it) }
