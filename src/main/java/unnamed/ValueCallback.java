/*
 * Callback taking one value of type T; usable as a lambda.
 */
package unnamed;

@FunctionalInterface
public interface ValueCallback<T> {
  void accept(T value);
}
