/*
 * Pairs a scope id with an argument; two keys are equal when both fields are equal.
 */
package unnamed

data class ScopeKey<A>(val scopeId: Any, val arg: A)
