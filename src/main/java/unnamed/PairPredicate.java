/*
 * Tests whether two Element values satisfy a pairwise condition.
 */
package unnamed;

public interface PairPredicate {
    public boolean matches(final Element t1, final Element t2);
}
