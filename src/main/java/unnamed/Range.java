/*
 * Stores an int start and end, and leaves visit(SqliteDatabaseCompat) to subclasses.
 */
package unnamed;

public abstract class Range {
    public final int start;
    public final int end;

    public Range(int start, int end) {
        this.start = start;
        this.end = end;
    }

    public abstract void visit(SqliteDatabaseCompat compat);
}
