/*
 * Fixes ValueConverter's result type to ConversionResult; the input type T stays open.
 */
package unnamed;

public interface Converter<T> extends ValueConverter<T, ConversionResult> {
}
