/*
 * Abstract generic subclass that passes its constructor value straight to TypeHolder.
 */
package unnamed

abstract class rf1<T>(value: T) : TypeHolder<T>(value)
