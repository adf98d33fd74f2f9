/*
 * Interface typed by seven parameter types and a result, extending Outcome of R.
 */
package unnamed

interface EightArgFunction<P1, P2, P3, P4, P5, P6, P7, R> : Outcome<R>
