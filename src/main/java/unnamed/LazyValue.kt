/*
 * Readable property that can also be invoked or read through get.
 */
package unnamed

interface LazyValue<V> : ReadableProperty<V>, () -> V {
    fun get(): V
}
