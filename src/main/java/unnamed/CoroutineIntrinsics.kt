/*
 * Returns the CoroutineSingletons.COROUTINE_SUSPENDED marker, which callers compare results
 * against by identity.
 */
@file:JvmName("CoroutineIntrinsics")

package unnamed

fun getCoroutineSuspended(): Any = CoroutineSingletons.COROUTINE_SUSPENDED
