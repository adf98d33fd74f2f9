/*
 * A TypeDescriptor that also exposes a java.lang.reflect.Type through its type property.
 */
package unnamed

import java.lang.reflect.Type

public interface TypeProvider<T> : TypeDescriptor<T> {
    public val type: Type
}
