package unnamed

fun <T> DataProvider.lazyValue(type: TypeToken<out T>, secondaryInfo: Any?): LazyDelegate<T> {
    return LazyDelegate(secondaryData, result) { ctx, _ ->
        val name = this.primaryData.scope()
        val info = ProviderContext.ProviderInfo(ctx.type, TypeToken.createTypeToken(), type, secondaryInfo)
        // Unchecked cast to T, so a wrong type fails later where used.
        val p = ProviderDelegates.createProviderWithDefaults(name, info, ctx.value)() as T
        p
    }
}
/**
 * Defaults to this provider's own result and secondaryData.
 */
fun DataProvider.newTriggeredContext(context: ValueContext<*> = result, trigger: TriggerSource? = secondaryData): ProviderContext {
    return TriggeredContext(this, context, trigger);
}
fun anyContext(): ValueContext<Any> { return ValueContextHolder.empty() }
