/*
 * Unchecked exception that passes its message and cause straight to RuntimeException.
 */
package unnamed;

public class WrappedRuntimeException extends RuntimeException {

    public WrappedRuntimeException(String detailMessage, Throwable cause) {
        super(detailMessage, cause);
    }
}
