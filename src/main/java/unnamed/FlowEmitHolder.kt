/*
 * Holds FlowEmitter.emit as a plain three-argument function, so it can be called with an explicit
 * continuation.
 */
@file:JvmName("FlowEmitHolder")

package unnamed

import kotlin.coroutines.Continuation

val emitFunction = FlowEmitter<Any>::emit as (FlowEmitter<Any>, Any?, Continuation<Unit>) -> Any?
