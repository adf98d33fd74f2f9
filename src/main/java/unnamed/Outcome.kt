/*
 * Declares an empty generic interface parameterized by a result type R.
 */
package unnamed

public interface Outcome<R>
