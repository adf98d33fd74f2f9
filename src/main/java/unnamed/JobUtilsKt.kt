/*
 * Public top-level wrappers that pass each receiver and argument straight to JobKt or
 * CancellableContinuationKt.
 */
package unnamed

import java.util.concurrent.CancellationException
import java.util.concurrent.Future
import kotlin.coroutines.CoroutineContext

public fun getJobHandle(parent: Job? = null): JobHandle = JobKt.getJobHandle(parent)

/**
 * A null cause is forwarded to JobKt unchanged.
 */
public fun CoroutineContext.cancelCoroutine(
    cause: CancellationException? = null
): Unit = JobKt.cancelCoroutine(this, cause)

public fun CancellableContinuation<*>.disposeOnCancel(future: Future<*>) {
    CancellableContinuationKt.disposeOnCancel(this, future)
}

public fun CoroutineContext.ensureActive(): Unit = JobKt.ensureActive(this)

public fun Job.cancelJob(): Unit = JobKt.cancelJob(this)
