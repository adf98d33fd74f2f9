/*
 * Property reference that is also a function from receiver to value, with a matching getter type.
 */
package unnamed

import kotlin.reflect.KCallable
import kotlin.reflect.KProperty

public interface PropertyReference<T, out V> : KCallable<V>, (T) -> V {

    public fun get(receiver: T): V

    public val getter: Getter<T, V>

    public interface Getter<T, out V> : KProperty<V>, (T) -> V
}
