/*
 * Holds a single immutable reference to a Toggleable state.
 */
package unnamed

class StateHolder2(val state: Toggleable)
