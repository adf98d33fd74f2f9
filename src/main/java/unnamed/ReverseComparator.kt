/*
 * Sorts comparables in descending order by swapping the arguments; reversed() returns
 * NaturalOrderComparator rather than wrapping this one.
 */
package unnamed

object ReverseComparator : Comparator<Comparable<Any>> {
    override fun compare(a: Comparable<Any>, b: Comparable<Any>): Int {
        return b.compareTo(a)
    }
    override fun reversed(): Comparator<Comparable<Any>> {
        return NaturalOrderComparator as Comparator<Comparable<Any>>
    }
}
