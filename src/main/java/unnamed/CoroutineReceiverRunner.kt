/*
 * Starts a suspending block with a receiver directly on the calling thread, skipping the
 * dispatcher, and hands back its outcome. runWithReceiver delivers the result or exception to the
 * completion. callWithReceiver returns the result to its caller instead, turning suspension or a
 * wait for children into the suspended marker and a failure into a thrown cause.
 */
@file:JvmName("CoroutineReceiverRunner")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

// Starts the block in the current thread, with the completion's thread context installed.
fun <R, T> (suspend R.() -> T).runWithReceiver(receiver: R, completion: Continuation<T>) {
	val actualCompletion = probeCoroutineCreated(completion)
	val value = try {
		val context = completion.context
		val oldValue = updateThreadContext(context, null)
		try {
			startCoroutineUninterceptedOrReturn(receiver, actualCompletion)
		} finally {
			restoreThreadContext(context, oldValue)
		}
	} catch (e: Throwable) {
		// A throw before the block first suspends goes to the completion and is not propagated to
		// the caller.
		actualCompletion.resumeWith(Result.failure(e))
		return
	}
	// If the block suspended, it resumes the completion itself later, so only an immediate result
	// is passed on here.
	if (value !== getCoroutineSuspended()) {
		@Suppress("UNCHECKED_CAST")
		actualCompletion.resumeWith(Result.success(value as T))
	}
}

fun <T, R> ScopeCoroutine<in T>.callWithReceiver(receiver: R, block: suspend R.() -> T): Any? {
	val result = try {
		block.startCoroutineUninterceptedOrReturn(receiver, this)
	} catch (e: Throwable) {
		CompletedExceptionally(e)
	}
	if (result === getCoroutineSuspended()) return getCoroutineSuspended()
	val state = makeCompletingOnce(result)
	// Children still running means the final state is not known yet, so the caller is told to
	// suspend.
	if (state === COMPLETING_WAITING_CHILDREN) return getCoroutineSuspended()
	if (state is CompletedExceptionally) throw state.cause
	return state.unboxState()
}
