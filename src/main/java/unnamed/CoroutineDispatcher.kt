package unnamed

/**
 * Base class that shall be extended by all coroutine dispatcher implementations.
 */
public abstract class CoroutineDispatcher : AbstractRecordElement(ResumeInterceptor),
    ResumeInterceptor {

    /**
     * The super qualifier picks ResumeInterceptor's lookup over the one inherited from
     * AbstractRecordElement.
     */
    override fun <E : IRecord.Element> get(key: IRecord.Key<E>): E? =
        super<ResumeInterceptor>.get(key)

    override fun minusKey(key: IRecord.Key<*>): IRecord =
        super<ResumeInterceptor>.minusKey(key)

    /**
     * Every continuation gets wrapped here, which is why releaseContinuation can cast
     * unconditionally.
     */
    final override fun <T> intercept(continuation: Continuation<T>): Continuation<T> =
        DispatchedContinuation(this, continuation)

    /**
     * Returns `true` if the execution of the coroutine should be performed with [dispatch] method.
     * The default implementation returns `true`.
     */
    public open fun isDispatchNeeded(context: IRecord): Boolean = true

    /**
     * Requests [block] invocation inside the provided [context].
     *
     * @param context a context of the [block].
     * @param block a runnable to be dispatched.
     */
    public abstract fun dispatch(context: IRecord, block: Runnable)

    /**
     * Only continuations from intercept cast successfully; any other continuation throws
     * ClassCastException.
     */
    final override fun releaseContinuation(continuation: Continuation<*>) {
        (continuation as DispatchedContinuation<*>).release()
    }

    override fun toString(): String =
        "$className@${identityHex(this)}"

    /**
     * Its cast gives null for interceptors that are not dispatchers.
     */
    public companion object : SubtypeKey<ResumeInterceptor, CoroutineDispatcher>(
        ResumeInterceptor,
        { it as? CoroutineDispatcher })
}
