/*
 * Unchecked exception with the four usual RuntimeException constructors. UNREACHABLE is a single
 * shared IllegalStateException, not an instance of this class, and its stack trace is the one
 * recorded when this class was initialized.
 */
package unnamed;

public class UnreachableStateException extends RuntimeException {
    public static final IllegalStateException UNREACHABLE = new IllegalStateException("Cannot reach here");

    public UnreachableStateException() {
        super();
    }

    public UnreachableStateException(String message) {
        super(message);
    }

    public UnreachableStateException(String message, Throwable cause) {
        super(message, cause);
    }

    public UnreachableStateException(Throwable cause) {
        super(cause);
    }
}
