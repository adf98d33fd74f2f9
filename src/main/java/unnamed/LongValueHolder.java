package unnamed;

import java.io.Serializable;

/**
 * Holder for {@code long} value.
 *
 */
public final class LongValueHolder implements Serializable {
    /**
     * Mutable and defaults to 0; toString gives decimal digits, e.g. "42".
     */
    public long value;

    @Override
    public String toString() {
        return String.valueOf(value);
    }
}
