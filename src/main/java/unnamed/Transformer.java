/*
 * Single-method function type that maps one T value to an R, so it can be written as a lambda.
 */
package unnamed;

@FunctionalInterface
public interface Transformer<T, R> {

    R transform(T v);

}
