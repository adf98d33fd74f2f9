/*
 * Abstract TypeHolder subclass that hands its value straight to the parent constructor.
 */
package unnamed

abstract class ValueHolder5<T>(value: T) : TypeHolder<T>(value)
