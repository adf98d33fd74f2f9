/*
 * Mutable holder for one value of type T, initially null.
 */
package unnamed

class ValueHolder3<T> {
    var value: T? = null
}
