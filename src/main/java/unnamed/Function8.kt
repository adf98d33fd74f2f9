/*
 * Marks an Outcome of R with eight type parameters that have no members attached.
 */
package unnamed

interface Function8<P1, P2, P3, P4, P5, P6, P7, P8, R> : Outcome<R> {

}
