package unnamed;

import java.io.IOException;

/**
 * Extends IOException so callers catch it alongside other I/O errors.
 */
public final class DataException extends IOException {

    private static final long serialVersionUID = 1L;

    /**
     * Creates a DataException with a message.
     *
     * @param message the message of the exception.
     */
    public DataException(String message) {
        super(message);
    }
}
