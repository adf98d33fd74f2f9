/*
 * Base type for state holders; it implements StateHolder and adds no members of its own.
 */
package unnamed

abstract class AbstractStateHolder : StateHolder
