package unnamed

/**
 * Four-argument function represents an operation that accepts four arguments and produces a result.
 * @param <P1> the type of the first argument to the operation.
 * @param <P2> the type of the second argument to the operation.
 * @param <P3> the type of the third argument to the operation.
 * @param <P4> the type of the fourth argument to the operation.
 * @param <R> the type of the result of the operation.
 */
interface QuadFunction<P1, P2, P3, P4, R> : Outcome<R> {
    /**
     * Takes the four arguments in declared order and returns the R that Outcome is bound to.
     */
    fun apply(p1: P1, p2: P2, p3: P3, p4: P4): R
}
