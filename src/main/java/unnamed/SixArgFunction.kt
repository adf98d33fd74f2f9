/*
 * Declares a type that adds no members to Outcome<R>; P1 through P6 appear only in its signature.
 */
package unnamed

interface SixArgFunction<P1, P2, P3, P4, P5, P6, R> : Outcome<R>
