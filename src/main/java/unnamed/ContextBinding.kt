package unnamed

class ContextBinding<C : Any, S>(override val contextType: TypeToken<in C>,
                           override val scopeType: TypeToken<in S>,
                           val factory: (DI, C) -> S) : Binding<C, S> {
    /**
     * Each call runs the factory again; nothing is cached here.
     */
    override fun create(di: DI, ctx: C): S = factory(di, ctx)

    override fun toString(): String {
        return "()"
    }
}
