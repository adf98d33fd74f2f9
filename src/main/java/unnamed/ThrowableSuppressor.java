/*
 * Abstract operation that records one Throwable as suppressed by another, implemented by
 * subclasses.
 */
package unnamed;

public abstract class ThrowableSuppressor {

    public abstract void addSuppressed(Throwable throwable, Throwable suppressed);

}
