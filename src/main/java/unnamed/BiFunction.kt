package unnamed

/**
 * Represents a two-argument lambda/function.
 *
 * @param P1 the first argument type of the function.
 * @param P2 the second argument type of the function.
 * @param R the return type of the function.
 */
fun interface BiFunction<P1, P2, R> : Outcome<R> {
    /**
     * Invokes this function with the arguments [p1] and [p2].
     *
     * @param p1 the first argument.
     * @param p2 the second argument.
     * @return the return value from the function.
     */
    operator fun invoke(p1: P1, p2: P2): R
}
