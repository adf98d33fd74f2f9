package unnamed

class FactoryProvider<C, A, T>(
    override val contextType: TypeToken<in C>,
    override val argType: TypeToken<in A>,
    private val createdType: TypeToken<out T>,
    private val creator: DI<out C>.(A) -> T
) : Binding<C, A, T> {
    override val valueType: TypeToken<out T> get() = createdType

    override fun factoryName(): String = "factory"

    /**
     * The returned function runs creator on every call, so each argument gets a new instance
     * rather than a cached one.
     */
    override fun provideFactory(key: Key<in C, in A, out T>, di: DI<out C>): (A) -> T = { arg ->
        creator(di, arg)
    }
}
