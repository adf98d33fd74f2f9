/*
 * Fixes ValueConverter's result type to TransformResult; the input type T stays open.
 */
package unnamed;

public interface Transformer2<T> extends ValueConverter<T, TransformResult> {
}
