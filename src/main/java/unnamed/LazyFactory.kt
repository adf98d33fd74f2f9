/*
 * Abstracts how lazily computed values are built from an initializer.
 */
package unnamed

interface LazyFactory {
    fun <T> create(initializer: () -> T): LazyValue<T>
}
